package unnamed;

/**
 * The result that a ResultListener receives. No code reads a member of it.
 */
public class ResultData {
}
