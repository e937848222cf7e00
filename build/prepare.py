#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the AAR dependencies (classes into target/classes, resources into target/aar-res),
rewrites their aapt2-style resources for Debian's aapt 1, runs aapt to make R.java and the
resource APK, and writes the config file that Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = "target"
AARS = os.path.join(TARGET, "aars")
TEST_AARS = os.path.join(TARGET, "test-aars")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
RES_OUT = os.path.join(TARGET, "aar-res")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join("src", "main", "AndroidManifest.xml")
PACKAGE = "com.app.pjpjrjjs24"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def clean_xml(text, attrs, values):
    # android: attributes that API 29 does not know are dropped.
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in attrs else "", text)
    if values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
        text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
        text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text)
        text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in attrs else "", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack(aar, classes_dir, r_prefix):
    """Copies the AAR's classes into classes_dir; tells whether any of them uses r_prefix."""
    uses_r = False
    for jar in [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
        path = os.path.join(TARGET, "aar-jar.tmp")
        with open(path, "wb") as f:
            f.write(aar.read(jar))
        with zipfile.ZipFile(path) as classes:
            for entry in classes.namelist():
                if entry.endswith("/") or entry.startswith("META-INF/"):
                    continue
                data = classes.read(entry)
                uses_r = uses_r or (r_prefix != "" and r_prefix.encode() in data)
                dest = os.path.join(classes_dir, entry)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(data)
        os.remove(path)
    return uses_r


def main():
    attrs = framework_attrs()
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(RES_OUT, ignore_errors=True)
    libs = []
    # Test-only AARs (Robolectric's) give their classes to target/test-classes alone.
    for name in sorted(os.listdir(TEST_AARS)):
        if name.endswith(".aar") and not os.path.exists(os.path.join(AARS, name)):
            with zipfile.ZipFile(os.path.join(TEST_AARS, name)) as aar:
                unpack(aar, TEST_CLASSES, "")
    for name in sorted(os.listdir(AARS)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(AARS, name)) as aar:
            package = re.search(r'package="([^"]+)"', aar.read("AndroidManifest.xml").decode()).group(1)
            uses_r = unpack(aar, CLASSES, package.replace(".", "/") + "/R$")
            res = os.path.join(RES_OUT, name[:-4])
            for entry in aar.namelist():
                if not entry.startswith("res/") or entry.endswith("/"):
                    continue
                dest = os.path.join(res, entry)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                data = aar.read(entry)
                if entry.endswith(".xml"):
                    data = clean_xml(data.decode("utf-8"), attrs, "/values" in entry).encode("utf-8")
                with open(dest, "wb") as f:
                    f.write(data)
            size = len(aar.read("R.txt")) if "R.txt" in aar.namelist() else 0
            if os.path.isdir(os.path.join(res, "res")):
                libs.append((size, os.path.join(res, "res")))
            if uses_r:
                libs_packages.add(package)
    # The app's resources win over the libraries'; dependents come before their dependencies.
    libs.sort(key=lambda lib: -lib[0])
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
               "-S", os.path.join("src", "main", "res"), "-S", os.path.join("stubs", "res")]
    for _, res in libs:
        command += ["-S", res]
    if os.path.isdir(os.path.join("src", "main", "assets")):
        command += ["-A", os.path.join("src", "main", "assets")]
    command += ["--min-sdk-version", "21", "--target-sdk-version", "34",
                "--extra-packages", ":".join(sorted(libs_packages | {"com.lxj.xpopup"})), "-J", R_DIR, "-F", APK]
    result = subprocess.run(command)
    if result.returncode != 0:
        sys.exit(result.returncode)
    config = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=" + os.path.abspath(MANIFEST) + "\n")
        f.write("android_resource_apk=" + os.path.abspath(APK) + "\n")
        f.write("android_custom_package=" + PACKAGE + "\n")


libs_packages = set()

if __name__ == "__main__":
    main()
