/*
 * Formats a map entry whose key is a NameKey as an indented "  name = value" line; any other key
 * type fails the cast with ClassCastException. ENTRY_FORMATTER is a shared single-argument
 * instance.
 */
package app.flow;

import java.util.Map;

import functions.Transform;

import runtime.LambdaBase;

public final class EntryFormatter extends LambdaBase implements Transform {
    
    public static final EntryFormatter ENTRY_FORMATTER = new EntryFormatter(1);
    
    public EntryFormatter(int arity) {
        super(arity);
    }
    
    @Override
    public final Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        Object entryValue = entry.getValue();
        String text;
        // Byte arrays are listed element by element, because String.valueOf would print only the
        // array's identity. Example: key "id" with bytes {1, -2} gives "  id = [1, -2]", and an
        // empty array gives "[]".
        if (entryValue instanceof byte[]) {
            byte[] bytes = (byte[]) entryValue;
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;
            for (byte b : bytes) {
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(String.valueOf(b));
            }
            builder.append("]");
            text = builder.toString();
        } else {
            text = String.valueOf(entry.getValue());
        }
        
        return "  " + ((NameKey) entry.getKey()).name + " = " + text;
    }
}
