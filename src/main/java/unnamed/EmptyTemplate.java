/*
 * TemplateBase subclass with no members of its own and a shared INSTANCE.
 */
package unnamed;

public final class EmptyTemplate extends TemplateBase {
    public static final EmptyTemplate INSTANCE = new EmptyTemplate();
}
