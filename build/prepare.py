#!/usr/bin/env python3
"""Prepares what Maven can't: run by pom.xml in generate-sources, from the project's root.

1. Lays out the sources that the build compiles: src/main/java less the files of build/excluded.txt,
   into target/app-sources.
2. Unpacks each AAR of target/aars (copied there by maven-dependency-plugin): its classes.jar and
   libs/*.jar into target/classes (so they are on the compile and test class path), its res/ into
   target/aar-res/<name>, prepared for Debian's aapt (see prepare_res).
3. Runs aapt over src/main/res, src/main/assets, src/main/AndroidManifest.xml and the libraries'
   res: R.java for com.sybevo.wynk and every library package into target/generated-sources/r, the
   resources into target/app.apk; and points Robolectric at them (target/robolectric-config).

`prepare.py --check OUT [RDIR]` only runs aapt (into a temporary folder, or RDIR for R.java) and
writes its messages to OUT: for checking resources while others build.
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
# Put last: it repeats some classes of the androidx libraries, which win.
LAST = ("support-v4-",)


def excluded():
    path = os.path.join(ROOT, "build/excluded.txt")
    names = set()
    if os.path.exists(path):
        for line in open(path):
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def lay_out_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(TARGET, "app-sources")
    skip = excluded()
    shutil.rmtree(dst, ignore_errors=True)
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if rel in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(base, f), os.path.join(dst, rel))


def aars():
    folder = os.path.join(TARGET, "aars")
    wanted = set(open(os.path.join(TARGET, "classpath.txt")).read().split(os.pathsep))
    names = sorted(f for f in os.listdir(folder) if f.endswith(".aar")
                   and any(w.endswith("/" + f) for w in wanted))
    return [f for f in names if not f.startswith(LAST)] + [f for f in names if f.startswith(LAST)]


def unpack_jar(data, classes):
    with zipfile.ZipFile(data) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "META-INF/MANIFEST.MF" or name.endswith("module-info.class"):
                continue
            out = os.path.join(classes, name)
            if os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))


VALUES_FIXES = [
    (re.compile(r"<id\s+name="), '<item type="id" name='),
    (re.compile(r"^.*<macro\b.*$\n?", re.M), ""),
    # constraintlayout re-declares framework attrs with a format: keep the reference only.
    (re.compile(r'<attr name="(android:[A-Za-z]+)" format="[^"]*"\s*/>'), r'<attr name="\1"/>'),
    (re.compile(r'<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>'), r'<attr name="\1"/>'),
    # androidx.core's lStar is newer than the framework here: a local attr keeps R's field name.
    (re.compile(r'<attr name="android:lStar"\s*/>'), '<attr name="android_lStar" format="float"/>'),
    (re.compile(r'^.*<item name="android:lStar">.*$\n?', re.M), ""),
]


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def prepare_res(src, dst):
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    for pattern, repl in VALUES_FIXES:
                        text = pattern.sub(repl, text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                data = text.encode("utf-8")
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            with open(os.path.join(dst, folder, f), "wb") as out:
                out.write(data)


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    res_root = os.path.join(TARGET, "aar-res")
    done = os.path.join(TARGET, "aars.done")
    listing = "\n".join(aars())
    if os.path.exists(done) and open(done).read() == listing:
        return
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(classes, ignore_errors=True)
    packages = []
    for name in aars():
        with zipfile.ZipFile(os.path.join(TARGET, "aars", name)) as aar:
            names = aar.namelist()
            for entry in names:
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as data, tempfile.TemporaryFile() as tmp:
                        shutil.copyfileobj(data, tmp)
                        unpack_jar(tmp, classes)
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res:
                tmp = tempfile.mkdtemp()
                for n in res:
                    aar.extract(n, tmp)
                prepare_res(os.path.join(tmp, "res"), os.path.join(res_root, name[:-4]))
                shutil.rmtree(tmp)
            packages.append(package)
    with open(os.path.join(TARGET, "aar-packages.txt"), "w") as f:
        f.write("\n".join(sorted(set(packages))))
    with open(done, "w") as f:
        f.write(listing)


def clean_app_classes():
    """Drops the app's classes and Hilt's markers of an earlier build from target/classes: kapt
    reads them there and would take the app as processed already."""
    classes = os.path.join(TARGET, "classes")
    shutil.rmtree(os.path.join(classes, "com/sybevo"), ignore_errors=True)
    for base, _, files in os.walk(classes):
        for f in files:
            if "_com_sybevo_" in f:
                os.remove(os.path.join(base, f))


def aapt(r_dir, apk):
    res_root = os.path.join(TARGET, "aar-res")
    packages = open(os.path.join(TARGET, "aar-packages.txt")).read().split()
    manifest = MANIFEST
    if not os.path.exists(manifest):
        os.makedirs(os.path.join(TARGET, "placeholder"), exist_ok=True)
        manifest = os.path.join(TARGET, "placeholder", "AndroidManifest.xml")
        with open(manifest, "w") as f:
            f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                    'package="com.sybevo.wynk"/>\n')
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-I", FRAMEWORK, "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(p for p in packages if p != "com.sybevo.wynk")]
    for res in [os.path.join(ROOT, "src/main/res")] + [
            os.path.join(res_root, d) for d in sorted(os.listdir(res_root))]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    os.makedirs(r_dir, exist_ok=True)
    return subprocess.run(cmd, capture_output=True, text=True)


def robolectric_config(apk):
    folder = os.path.join(TARGET, "robolectric-config/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.sybevo.wynk\n")


def main():
    if len(sys.argv) > 2 and sys.argv[1] == "--check":
        tmp = tempfile.mkdtemp()
        r_dir = sys.argv[3] if len(sys.argv) > 3 else os.path.join(tmp, "r")
        result = aapt(r_dir, os.path.join(tmp, "app.apk"))
        with open(sys.argv[2], "w") as f:
            f.write(result.stdout + result.stderr)
        shutil.rmtree(tmp)
        return result.returncode
    lay_out_sources()
    unpack_aars()
    clean_app_classes()
    r_dir = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    apk = os.path.join(TARGET, "app.apk")
    result = aapt(r_dir, apk)
    sys.stdout.write(result.stdout + result.stderr)
    if result.returncode != 0:
        return result.returncode
    robolectric_config(apk)
    return 0


if __name__ == "__main__":
    sys.exit(main())
