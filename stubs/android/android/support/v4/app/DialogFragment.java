/*
 * Stand-in for the support library's DialogFragment: a support Fragment whose platform host is
 * an android.app.DialogFragment. Only the members that the project calls.
 */
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {

    public DialogFragment() {
        super(new Host());
        ((Host) host).fragment = this;
    }

    /** The platform dialog fragment that shows this fragment's dialog. */
    public static class Host extends android.app.DialogFragment {
        DialogFragment fragment;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return fragment.onCreateDialog(savedInstanceState);
        }
    }

    /**
     * This gives null, unlike the support library, which makes a plain Dialog.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }

    public void setCancelable(boolean cancelable) {
        ((Host) host).setCancelable(cancelable);
    }

    public void show(FragmentManager manager, String tag) {
        ((Host) host).show(manager.manager, tag);
    }
}
