/*
 * Stand-in for the support library's Fragment, which no registry serves with child fragments:
 * a plain object that a platform android.app.Fragment (Host) holds and hands its lifecycle to.
 * Only the members that the project calls.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    android.app.Fragment host;

    public Fragment() {
        this(new Host());
        ((Host) host).fragment = this;
    }

    Fragment(android.app.Fragment host) {
        this.host = host;
    }

    /**
     * The platform fragment that the activity's fragment manager holds. When the platform restores
     * it after a recreation, it makes its support fragment again from the saved class name.
     */
    public static class Host extends android.app.Fragment {
        private static final String FRAGMENT_CLASS = "android.support.v4.app.Fragment.class";
        Fragment fragment;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            if (fragment == null) {
                try {
                    fragment = (Fragment) Class.forName(savedInstanceState.getString(FRAGMENT_CLASS))
                            .getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                fragment.host = this;
            }
            super.onCreate(savedInstanceState);
            fragment.onCreate(savedInstanceState);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString(FRAGMENT_CLASS, fragment.getClass().getName());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            fragment.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Gives a plain Activity in this stub, unlike the support library, where getActivity returns a
     * FragmentActivity.
     */
    public final Activity getActivity() {
        return host.getActivity();
    }

    public final Resources getResources() {
        return host.getResources();
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public final boolean isResumed() {
        return host.isResumed();
    }

    public void setArguments(Bundle args) {
        host.setArguments(args);
    }

    public final Bundle getArguments() {
        return host.getArguments();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, requestCode);
    }

    /**
     * Each call wraps the host's manager in a new FragmentManager object, whereas the support
     * library returns the same manager every time.
     */
    public final FragmentManager getFragmentManager() {
        return new FragmentManager(host.getFragmentManager());
    }

    public final FragmentManager getChildFragmentManager() {
        return new FragmentManager(host.getChildFragmentManager());
    }
}
