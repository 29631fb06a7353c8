/*
 * Command-line entry point that reads a FASTA path and optional output paths from the arguments,
 * then hands them to TrieDB.prepDB to build the formatted database and its index, exiting with a
 * failure status when that call returns null.
 */
package zalmeFen;

import basicUtils.Utils;

import java.util.Hashtable;

public class PrepDB {

    public static final String usageInfo =
        "trieUtil.PrepDB.java version 2010.12.15\n" +
        "Prepares a FASTA database for use with InsPecT\n" +
        "Usage: java -jar PrepDB.jar\n" +
            "[REQUIRED]:\n" +
            "-r [FILE] FASTA file to be converted\n" +
            "[OPTIONAL]:\n" +
            "-w [FILE] File to write formatted (.trie) db.  Default is to write to same location and name (with .trie extension) as input file\n" +
            "-o [FILE] File to write .index to.  Default is to write to same location and name as the output TRIE db (with .index extension)\n";

    public PrepDB() {

    }

    public static void main(String[] args) {

		String Commands[] = { "-r", "-w", "-o" };
		boolean[] Values = { true, true, true };
		Hashtable Options = Utils.ParseCommandLine(args, Commands, Values);

        // "-r" is the only required option; without it the usage text is printed and main returns
        // normally rather than exiting with an error status.
        if (!Options.containsKey("-r")) {
            System.err.println("ERROR: Must specify an input FASTA file");
            System.out.println(usageInfo);
            return;
        }

        String inputFile = (String) Options.get("-r");
        // A missing -w or -o leaves its path null here, and no default is derived in this method.
        String outputFile = null;
        if (Options.containsKey("-w")) {
            outputFile = (String) Options.get("-w");
        }
        String outputIndexFile = null;
        if (Options.containsKey("-o")) {
            outputIndexFile = (String) Options.get("-o");
        }

        // Create new TrieDB
        if (TrieDB.prepDB(inputFile, outputFile, outputIndexFile) == null) {
            System.err.println("ERROR: Unable to prepare TRIE file\n");
            // A negative exit status lets calling scripts detect the failure, while success simply
            // falls off the end of main.
            System.exit(-1);
        }
	}
}
