#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see shared build recipe in README.md).

Unpacks the Android libraries (target/aar/*.aar) to target/aars/NAME/, puts their classes into
target/classes, edits their resources so that Debian's aapt 1 (API 29 framework) reads them,
generates R.java for the app and every library package, packs target/resources.ap_ and writes
Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647


def unpack():
    packages = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AARS, name)
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            fix_resources(os.path.join(out, "res"))
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/")])
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append((re.search(r'package="([^"]+)"', manifest).group(1), os.path.join(out, "res")))
    return packages


def fix_resources(res):
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)(-|$)", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(2):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = new.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                          '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def aapt(packages):
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-J", R_DIR,
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-S", os.path.join(ROOT, "src", "main", "res")]
    for _, res in packages:
        if os.path.isdir(res):
            command += ["-S", res]
    command += ["-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"),
                "--extra-packages", ":".join(sorted({p for p, _ in packages}))]
    subprocess.run(command, check=True)


def put_back_lstar():
    """androidx.core reads ColorStateListItem_android_lStar: aapt 1 dropped it with API 29."""
    for path in glob.glob(os.path.join(R_DIR, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        match = re.search(r"public static (final )?int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};", text)
        if not match or "ColorStateListItem_android_lStar" in text:
            continue
        ids = [int(x.strip(), 16) for x in match.group(2).split(",") if x.strip()]
        index = sum(1 for i in ids if i < LSTAR)
        ids.insert(index, LSTAR)
        array = "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        "
        text = text[:match.start(2)] + array + text[match.end(2):]

        def shift(m):
            offset = int(m.group(2))
            return m.group(1) + str(offset + 1 if offset >= index else offset) + ";"
        field = r"(public static (?:final )?int ColorStateListItem_\w+\s*=\s*)(\d+);"
        text = re.sub(field, shift, text)
        first = re.search(field, text)
        text = text[:first.start()] + "public static int ColorStateListItem_android_lStar = %d;\n        " % index + text[first.start():]
        open(path, "w", encoding="utf-8").write(text)


def test_config():
    folder = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=com.fentaria.goshopping\n")


if __name__ == "__main__":
    found = unpack()
    aapt(found)
    put_back_lstar()
    test_config()
