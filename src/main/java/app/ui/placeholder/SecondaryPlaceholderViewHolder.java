/*
 * Holder type with no members of its own; its behavior comes from BaseHolder.
 */
package app.ui.placeholder;

import base.BaseHolder;

public final class SecondaryPlaceholderViewHolder extends BaseHolder {
}
