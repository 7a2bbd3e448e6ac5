/*
 * Keeps one static, mutable raw HashMap that every caller shares.
 */
package app.shopping.ui;

import java.util.HashMap;

public abstract class ShopCache {
    public static HashMap cache = new HashMap<>();
}
