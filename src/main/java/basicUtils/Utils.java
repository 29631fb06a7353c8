/*
 * Turns command-line arguments into a table mapping each recognised option to its value, or to an
 * empty string for options that take none.
 */
package basicUtils;

import java.util.Hashtable;

public class Utils {

    public static Hashtable ParseCommandLine(String[] args, String[] Commands, boolean[] Values) {
        Hashtable Options = new Hashtable();
        for (int i = 0; i < args.length; i++) {
            int command = java.util.Arrays.asList(Commands).indexOf(args[i]);
            if (command < 0 || Values[command] && i + 1 == args.length) {
                System.err.println("WARNING: Skipping argument " + args[i]);
            } else {
                // A value option consumes the following argument as its value, and a repeated
                // option overwrites its earlier entry.
                Options.put(args[i], Values[command] ? args[++i] : "");
            }
        }
        return Options;
    }
}
