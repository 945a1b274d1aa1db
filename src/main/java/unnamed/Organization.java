/*
 * An immutable pair of strings fixed in the constructor; neither is checked, so either may be
 * null.
 */
package unnamed;

/**
 * The organization of a contact from the contacts provider: the company and the job title.
 */
public final class Organization {
    public final String company;
    public final String jobPosition;

    public Organization(String company, String jobPosition) {
        this.company = company;
        this.jobPosition = jobPosition;
    }
}
