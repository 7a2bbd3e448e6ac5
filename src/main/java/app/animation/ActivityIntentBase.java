/*
 * Final subclass of ComponentBase that adds no members of its own.
 */
package app.animation;

import base.ComponentBase;

public final class ActivityIntentBase extends ComponentBase {
}
