/*
 * Holds one constant array of six vCard property classes, in the order listed, which checks use to
 * decide whether the screen shows a property.
 */
package unnamed;

/**
 * A merged name. Here: the vCard properties that the vCard screen shows.
 */
public final class ResourceText {
    private ResourceText() {
    }

    /** The vCard properties that the vCard screen shows, each by its exact class. */
    public static final Class[] supportedPropertyTypes = {ezvcard.property.Telephone.class, ezvcard.property.Email.class,
            ezvcard.property.Organization.class, ezvcard.property.Birthday.class, ezvcard.property.Anniversary.class,
            ezvcard.property.Note.class};
}
