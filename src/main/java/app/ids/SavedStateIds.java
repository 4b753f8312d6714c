package app.ids;

/**
 * Non-final, so callers read this field at run time rather than inlining its value.
 */
public abstract class SavedStateIds {

    /** View id resource for the view tree's saved state registry owner. */
    public static int view_tree_saved_state_registry_owner = 2131296948;
}
