/*
 * An intro screen shown before document scanning. The next button opens the DOC_SCAN process
 * screen with this fragment's arguments and finishes the host activity.
 */
package com.solvarel.dmvno.fragment.sim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

public class SIMPreDocscanFragment extends BaseFragment {
    private void bindNext(View view) {
        Button next = view.findViewById(R.id.next);
        next.setOnClickListener(v -> {
            Bundle bundle = getArguments();
            // bundle is the same object as getArguments(), so ROUTER_NAME travels along with every
            // other argument.
            bundle.putString("ROUTER_NAME", getArguments().getString("ROUTER_NAME"));
            IntentNavigator.openProcessActivity(baseContext, "DOC_SCAN",
                    ScreenTitles.getTitleByKey(getActivity(), "DOC_SCAN"), bundle
            );
            // Finishing the host activity after DOC_SCAN starts removes this screen from the back
            // stack, so going back from scanning does not return here.
            getActivity().finish();
        });
    }

    public static SIMPreDocscanFragment getInstance(Bundle bundle) {
        SIMPreDocscanFragment fragment = new SIMPreDocscanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simpre_docscan, container, false);
        bindNext(view);
        return view;
    }
}
