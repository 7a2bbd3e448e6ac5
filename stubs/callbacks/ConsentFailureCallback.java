package callbacks;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface ConsentFailureCallback {
    void onFormError(forms.FormError error);
}
