/*
 * Stand-in for RxFragment (com.trello:rxlifecycle-components:1.0). The served 1.x class extends the
 * old support-library Fragment, which this AndroidX build lacks; the app only extends it, so this is
 * an AndroidX Fragment with the same name, with the layout-id constructor of the AndroidX versions.
 */
package com.trello.rxlifecycle.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {

    public RxFragment() {
        super();
    }

    public RxFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
