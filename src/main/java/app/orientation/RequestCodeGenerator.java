/*
 * Hands out random request codes that were never issued before, recording each one in a shared
 * list.
 */
package app.orientation;

import java.util.ArrayList;
import java.util.Random;

public abstract class RequestCodeGenerator {
    public static final ArrayList<Integer> usedCodes = new ArrayList<>();
    public static final Random random = new Random();

    public static synchronized int generateUniqueRequestCode(int rangeHint) {
        while (true) {
            // For hint 255 the codes fall between 127 and 254; 1025 and repeats are redrawn.
            int lowerBound = rangeHint > 20000 ? rangeHint - 10000 : rangeHint / 2;
            int code = random.nextInt(rangeHint - lowerBound) + lowerBound;
            if (code != 1025 && !usedCodes.contains(Integer.valueOf(code))) {
                usedCodes.add(Integer.valueOf(code));
                return code;
            }
        }
    }
}
