package input;

import android.widget.EditText;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class CategoryHolder {
    public CategoryHolder(EditText p0) {
    }
}
