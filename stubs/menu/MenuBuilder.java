package menu;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class MenuBuilder {
    public common.MenuPresenter presenter;

    public common.MenuPresenter getPresenter() {
        return presenter;
    }
}
