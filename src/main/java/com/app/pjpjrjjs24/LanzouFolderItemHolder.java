package com.app.pjpjrjjs24;

/**
 * Target of a folder row click: the folder list that the row belongs to.
 */
public final class LanzouFolderItemHolder {
    public final Owner owner;

    public LanzouFolderItemHolder(LanzouFolderActivity activity) {
        // Each holder makes its own Owner; the activity is reached as owner.activity.
        this.owner = new Owner(activity);
    }

    /**
     * The folder list's owner.
     */
    public static final class Owner {
        public final LanzouFolderActivity activity;

        Owner(LanzouFolderActivity activity) {
            this.activity = activity;
        }
    }
}
