/*
 * Prepares an Android app for a plain JVM build with Robolectric tests. AARs are unpacked and
 * their jars merged into the class output folders, and aapt compiles the app's and the main
 * libraries' resources. Robolectric is then told where the results are. main calls extractAll for
 * the main and test AAR folders and makes an aapt1Copy of each main library's res folder. It then
 * runs aapt once over all of them and writes the test config last. Extraction must come first,
 * because the res folders and manifests aapt needs exist only after it.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by maven-antrun-plugin (java tools/AndroidPrep.java ...), needs only the JDK and aapt.
 * 1. extracts every AAR copied by maven-dependency-plugin into target/aar/{main,test}/NAME/
 * 2. unzips their classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test)
 * 3. runs aapt: R.java for the app and every library package, and target/resources.apk
 * 4. writes com/android/tools/test_config.properties for Robolectric
 * args: basedir target appPackage frameworkResApk extraPackages(colon-separated, R also made for these from src/main/res)
 */
public class AndroidPrep {
    public static void main(String[] a) throws Exception {
        // a[3] is the framework resource APK, given to aapt with -I; a[4] holds the
        // colon-separated extra packages.
        Path base = Paths.get(a[0]), target = Paths.get(a[1]);
        String appPackage = a[2];
        String include = a[3];
        // Only main AARs give resources; test AARs only add classes to test-classes.
        List<Path> mainAars = extractAll(target.resolve("aar-files/main"), target.resolve("aar/main"), target.resolve("classes"));
        extractAll(target.resolve("aar-files/test"), target.resolve("aar/test"), target.resolve("test-classes"));

        // -m writes R.java into package folders under -J, and --non-constant-id makes the ids
        // non-final; each further -S folder added below is an overlay, which --auto-add-overlay
        // lets bring in new resources, not only replace existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-J", target.resolve("generated-sources/r").toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", include, "-F", target.resolve("resources.apk").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<String> pkgs = new ArrayList<>(List.of(a[4].split(":")));
        Pattern pkgRe = Pattern.compile("package=\"([^\"]+)\"");
        for (Path d : mainAars) {
            Path res = d.resolve("res");
            // A library with no res folder, or an empty one, adds neither a resource folder nor an
            // R package.
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            res = aapt1Copy(res, target.resolve("aar-res").resolve(d.getFileName()));
            // The library's package is the first package attribute found in its manifest; aapt
            // writes an R class under it too.
            Matcher m = pkgRe.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no package in " + d);
            pkgs.add(m.group(1));
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", pkgs));
        // Old R files are removed first, so a dropped library leaves no R class behind.
        deleteTree(target.resolve("generated-sources/r"));
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes straight to this console; a nonzero exit stops the build with the
        // whole command in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        // The count adds one for the app package, which is not in pkgs.
        System.out.println("AndroidPrep: " + mainAars.size() + " AARs, R for " + (pkgs.size() + 1) + " packages");

        // Robolectric looks this file up on the test classpath to find the manifest, the resource
        // APK and the package for R.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.apk") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Returns the folder of every AAR, also of those skipped as up to date, so main still feeds
     * their res to aapt; a missing AAR folder gives an empty list. Passing the map instead of null
     * makes unzip treat its input as a jar.
     */
    static List<Path> extractAll(Path aarDir, Path outDir, Path classesDir) throws IOException {
        List<Path> dirs = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return dirs;
        Map<String, String> kotlinModules = new HashMap<>();
        List<Path> aars;
        // Sorted by name, so extraction order is fixed; as later files replace earlier ones, a
        // class shipped in both a.aar and b.aar ends up as b's copy.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path d = outDir.resolve(name);
            dirs.add(d);
            Path stamp = d.resolve(".extracted");
            // The stamp is written only after extraction succeeds, so an AAR is redone when its
            // stamp is missing or older than the AAR file.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            // A fresh folder drops files an older copy of the AAR had.
            deleteTree(d);
            unzip(Files.newInputStream(aar), d, null);
            try (Stream<Path> s = Files.walk(d)) {
                for (Path jar : s.filter(f -> f.getFileName().toString().endsWith(".jar")).collect(Collectors.toList())) {
                    String rel = d.relativize(jar).toString();
                    // Only the top-level classes.jar and jars under libs/ go to the class folder;
                    // other jars stay where they were unpacked.
                    if (rel.equals("classes.jar") || rel.startsWith("libs/")) unzip(Files.newInputStream(jar), classesDir, kotlinModules);
                }
            }
            Files.writeString(stamp, "");
        }
        return dirs;
    }

    static void unzip(InputStream in, Path dest, Map<String, String> kotlinModules) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar mode skips each jar's manifest and module-info, which many jars carry and
                // which would only overwrite one another in the shared class folder.
                if (kotlinModules != null && (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class"))) continue;
                Path f = dest.resolve(n).normalize();
                // An entry whose normalized path leaves dest, such as ../x, stops the extraction.
                if (!f.startsWith(dest)) throw new IOException("bad entry " + n);
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                // A second .kotlin_module of the same name overwrites the first, so this is
                // reported, though the copy still goes on.
                if (kotlinModules != null && n.endsWith(".kotlin_module") && Files.exists(f))
                    System.out.println("AndroidPrep WARNING: two libraries ship " + n);
                Files.createDirectories(f.getParent());
                // Copies the current entry's bytes from the zip stream, replacing any file already
                // there.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copy a library res/ dir, rewriting what only aapt2 understands so that aapt (v1) accepts it. */
    static Path aapt1Copy(Path res, Path out) throws IOException {
        // The output is rebuilt from nothing each time; only xml files in values folders are
        // rewritten, all others copied byte for byte.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path o = out.resolve(res.relativize(f).toString());
                Files.createDirectories(o.getParent());
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String x = Files.readString(f);
                    // <id name="x"/> becomes <item type="id" name="x"/>, and the next line does
                    // the same for <id name="x"></id>.
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // android:lStar (API 31) is not in Debian's framework-res.apk (API 29)
                    x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    Files.writeString(o, x);
                } else {
                    Files.copy(f, o);
                }
            }
        }
        return out;
    }

    /**
     * True when the folder lists no entry at all, hidden files included.
     */
    static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse order puts a/b before a, so every folder is emptied before it is deleted.
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }
}
