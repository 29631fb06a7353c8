/*
 * Converts a FASTA file into a trie file, which holds every nonempty sequence's residues joined by
 * '*', and an index file with one 92-byte little-endian record per sequence; both files are
 * written only after the whole input is parsed.
 */
package zalmeFen;

import java.io.*;
import java.nio.*;
import java.nio.file.*;

public class TrieDB {

    public static TrieDB prepDB(String fastaFile, String trieFile, String indexFile) {
        try {
            // With "\n" first, a "\n>" at i is a '>' at offset i in the file; the added last one ends the loop.
            String fasta = "\n" + new String(Files.readAllBytes(Paths.get(fastaFile)), "ISO-8859-1") + "\n>";
            ByteArrayOutputStream trie = new ByteArrayOutputStream(), index = new ByteArrayOutputStream();
            for (int start = fasta.indexOf("\n>"), next; (next = fasta.indexOf("\n>", start + 1)) > 0; start = next) {
                // The substring keeps the newline at next, so splitting always yields a second
                // part, even for an entry that has only a header.
                String[] protein = fasta.substring(start + 2, next + 1).split("\n", 2);
                byte[] residues = protein[1].replaceAll("[\\s*]", "").getBytes("ISO-8859-1");
                if (residues.length > 0) {
                    if (trie.size() > 0) {
                        trie.write('*');
                    }
                    // Each record holds the header's offset as a long (8 bytes), the sequence's
                    // start in the trie after any separator as an int (4 bytes), and the header
                    // zero-padded or cut to 80 bytes.
                    index.write(ByteBuffer.allocate(92).order(ByteOrder.LITTLE_ENDIAN).putLong(start)
                        .putInt(trie.size()).put(java.util.Arrays.copyOf(protein[0].trim().getBytes("ISO-8859-1"), 80)).array());
                    trie.write(residues);
                }
            }
            if (trieFile == null) {
                // The default name swaps the last extension, so db/x.fa gives db/x.trie and then
                // db/x.index.
                trieFile = fastaFile.replaceFirst("(\\.[^./]*)?$", ".trie");
            }
            if (indexFile == null) {
                indexFile = trieFile.replaceFirst("(\\.[^./]*)?$", ".index");
            }
            Files.write(Paths.get(trieFile), trie.toByteArray());
            Files.write(Paths.get(indexFile), index.toByteArray());
            return new TrieDB();
        } catch (IOException e) {
            System.err.println(e);
            return null;
        }
    }
}
