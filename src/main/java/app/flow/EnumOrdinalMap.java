/*
 * Builds a lookup table, sized to the values returned by EnumSupport.values(9), that turns an
 * ordinal into the case number used by a switch. Ordinals 0 to 8 map to 1, 2, 4, 5, 6, 7, 3, 8, 9;
 * for example, ordinal 6 gives 3. Entries that are not set stay 0, and the array must have at
 * least nine slots.
 */
package app.flow;

public abstract class EnumOrdinalMap {
    
    // Maps each enum ordinal to its switch case number.
    public static final int[] ordinalMap;
    
    static {
        int[] ordinals = new int[util.EnumSupport.values(9).length];
        
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        
        ordinalMap = ordinals;
    }
    
}
