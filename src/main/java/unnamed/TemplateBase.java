package unnamed;

/**
 * The base of EmptyTemplate; it holds nothing itself.
 */
public abstract class TemplateBase {
}
