/*
 * Writes an Android resource file that fixes resource ids. It reads the int fields of every
 * R$<type>.java file under the table directory and maps each type/name to an eight-digit hex id.
 * It then walks each resource directory and collects the type/name pairs the build defines: files
 * in drawable, mipmap and xml folders, string, dimen, drawable and typed item entries in values
 * files, and ids created with @+id/. Only pairs that are both pinned and defined get a public
 * entry. A pinned @+id name also gets an id item entry, so the name exists in the resource table.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: pins every resource that the first commit's R$ tables name, and that the build
 * defines, to the table's id. Usage: java PublicIds.java OUT_DIR TABLE_DIR RES_DIR...
 * Writes OUT_DIR/values/public.xml (and item entries for ids made only by "@+id/").
 */
public class PublicIds {
    /**
     * Matches declarations such as "int icon = 0x7f080001;" and captures the name and the hex or
     * decimal literal.
     */
    private static final Pattern FIELD = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    private static final Pattern VALUE = Pattern.compile(
            "<(string|dimen|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    private static final Pattern TYPE = Pattern.compile("\\btype=\"(\\w+)\"");
    private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    public static void main(String[] args) throws IOException {
        Map<String, String> pins = new TreeMap<>();
        try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String file = f.getFileName().toString();
                if (!file.startsWith("R$") || !file.endsWith(".java")) continue;
                // Strips the "R$" prefix and the ".java" suffix, so "R$drawable.java" gives the
                // type "drawable".
                String type = file.substring(2, file.length() - 5);
                // Long.decode accepts both literal forms, and %08x pads the value, so "0x7f0a12"
                // becomes "0x007f0a12". A name found again in a later table replaces the earlier
                // id.
                Matcher m = FIELD.matcher(read(f));
                while (m.find()) pins.put(type + "/" + m.group(1), String.format("0x%08x", Long.decode(m.group(2))));
            }
        }
        Set<String> defined = new TreeSet<>();
        Set<String> newIds = new TreeSet<>();
        for (int i = 2; i < args.length; i++) {
            Path res = Paths.get(args[i]);
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (!Files.isRegularFile(f)) continue;
                    // Drops configuration qualifiers from the folder name, so "drawable-hdpi" and
                    // "drawable" both count as "drawable".
                    String dir = f.getParent().getFileName().toString().split("-")[0];
                    String name = f.getFileName().toString();
                    // Removes the extension and a nine-patch ".9", so "button.9.png" and
                    // "button.png" both give "button".
                    String base = name.replaceAll("(\\.9)?\\.[^.]+$", "");
                    if (dir.equals("drawable") || dir.equals("mipmap") || dir.equals("xml")) {
                        defined.add((dir.equals("mipmap") ? "mipmap" : dir) + "/" + base);
                    }
                    // Non-XML files count only by their file name; their contents are never
                    // scanned.
                    if (!name.endsWith(".xml")) continue;
                    String text = read(f);
                    if (dir.equals("values")) {
                        Matcher m = VALUE.matcher(text);
                        while (m.find()) {
                            String type = m.group(1);
                            // An item entry says its type in a type attribute, which may come
                            // before or after name. Groups 2 and 4 hold the text on either side of
                            // name. An item without a type attribute is skipped.
                            if (type.equals("item")) {
                                Matcher t = TYPE.matcher(m.group(2) + m.group(4));
                                if (!t.find()) continue;
                                type = t.group(1);
                            }
                            defined.add(type + "/" + m.group(3));
                        }
                    }
                    Matcher m = NEW_ID.matcher(text);
                    while (m.find()) {
                        // add returns true only on the first sighting. An id already in defined,
                        // from an earlier values file or layout, is not listed as new.
                        if (defined.add("id/" + m.group(1))) newIds.add(m.group(1));
                    }
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : newIds) {
            // New ids are written only when the table pins them, so the public entries below refer
            // to ids this file itself declares.
            if (pins.containsKey("id/" + id)) out.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        for (Map.Entry<String, String> pin : pins.entrySet()) {
            // Pins that no resource directory defines are left out.
            if (!defined.contains(pin.getKey())) continue;
            String[] typeName = pin.getKey().split("/");
            out.append("  <public type=\"").append(typeName[0]).append("\" name=\"").append(typeName[1])
                    .append("\" id=\"").append(pin.getValue()).append("\"/>\n");
        }
        out.append("</resources>\n");
        // The values folder is created when it is missing, and any existing public.xml is
        // overwritten.
        Path values = Paths.get(args[0], "values");
        Files.createDirectories(values);
        Files.write(values.resolve("public.xml"), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }
}
