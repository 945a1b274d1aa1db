package unnamed

/**
 * What the permission-required dialog runs when the user agrees to grant the permission.
 */
typealias PermissionCallback = () -> Unit
