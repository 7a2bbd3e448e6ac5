/*
 * Callback interface with one method that receives an int index.
 */
package app.shopping.ui;

public interface ActionListener {

    public abstract void onIndexSelected(int i);
}
