/*
 * Holds one fixed reference to an uploader object for other handlers.
 */
package app.seller.handlers;

public final class FragmentHolder {
    public final ProfileImageUploader fragment;

    public FragmentHolder(ProfileImageUploader fragment2) {
        this.fragment = fragment2;
    }
}
