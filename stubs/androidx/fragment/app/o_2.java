package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.fragment.app.Fragment under the shrunk name the code extends: the
 * lifecycle calls of the real Fragment are handed on to the short names that the code overrides.
 */
public class o_2 extends Fragment {
    /** Set where the code inlined a super call; the real super call is made here. */
    public boolean X;
    /** The cached layout inflater. */
    public LayoutInflater e0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        F(view, savedInstanceState);
    }

    public void F(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    public void B() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }

    public void y() {
    }

    /** A screen that overrides onDestroyView directly marks the inlined super call with X. */
    @Override
    void performDestroyView() {
        X = false;
        try {
            super.performDestroyView();
        } catch (SuperNotCalledException e) {
            // Fragment throws this when onDestroyView skips super; this stub swallows it if X is
            // set and clears mPerformedCreateView.
            if (!X) throw e;
            mPerformedCreateView = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x();
    }

    public void x() {
    }

    public final FragmentActivity d() {
        return getActivity();
    }

    public final Context g() {
        return getContext();
    }

    public final String m(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public final LayoutInflater A(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public final <T extends FragmentActivity> T I() {
        return (T) requireActivity();
    }

    public final Context J() {
        return requireContext();
    }

    public final View K() {
        return requireView();
    }

    public final void N(Intent intent) {
        startActivity(intent);
    }
}
