package loader;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

import views.DialogItemBinding;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class LoadCallback {
    public <T> T onLoaded(DialogItemBinding p0) {
        return null;
    }

    public <T> T onError(Throwable p0) {
        return null;
    }
}
