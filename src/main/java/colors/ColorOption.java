package colors;

/** One entry of the colour palette: its code, background and text colours, and its name. */
public final class ColorOption {
    public final int color;
    public final int backgroundColor;
    public final int textColor;
    /**
     * A string resource id, not text; resolve it through Resources.
     */
    public final int descriptionRes;

    public ColorOption(int color, int backgroundColor, int textColor, int descriptionRes) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.descriptionRes = descriptionRes;
    }
}
