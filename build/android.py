#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources.

- Unpacks each AAR's classes (target/aars/*.aar, copied there by maven-dependency-plugin) into
  target/aar-classes and copies them into target/classes, where javac, kotlinc and the tests find
  them.
- Packages src/main/res with every AAR's res/ into target/resources.ap_ with Debian's aapt (v1),
  against /usr/share/android-framework-res/framework-res.apk, and writes R for the app and, through
  --extra-packages, for each library package into target/generated-sources/r.
- Links each .kt file that the kept-out list in pom.xml does not name into target/kotlin-src,
  kotlinc's source root (the Java files it reads stay where they are).
- Writes com/android/tools/test_config.properties, through which Robolectric finds the package,
  the manifest and the assets.

aapt v1 needs three changes to the AARs' res: `<id name="x"/>` becomes `<item type="id" .../>`,
`android:` attrs lose their format=, and every id that a library names is declared in ids.xml.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aars = os.path.join(target, "aars")
aar_classes = os.path.join(target, "aar-classes")
libres = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
assets = os.path.join(root, "src", "main", "assets")
apk = os.path.join(target, "resources.ap_")


def unpack(aar, name):
    """Classes to target/aar-classes, res/ to target/aar-res/NAME; returns the library's package."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                    for member in inner.namelist():
                        if member.endswith((".class", ".kotlin_module")):
                            inner.extract(member, aar_classes)
            elif entry.startswith("res/") and not entry.endswith("/"):
                z.extract(entry, os.path.join(libres, name))
        text = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')


def fix_res(folder, ids):
    for dirpath, _, files in os.walk(folder):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(dirpath, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            ids.update(ID_REF.findall(text))
            ids.update(ID_TAG.findall(text))
            fixed = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            fixed = ANDROID_ATTR.sub(lambda m: FORMAT.sub("", m.group(0)), fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(fixed)


def link_kotlin_sources():
    with open(os.path.join(root, "pom.xml"), encoding="utf-8") as fh:
        kept_out = set(re.findall(r"<exclude>([^<]+\.kt)</exclude>", fh.read()))
    java = os.path.join(root, "src", "main", "java")
    out = os.path.join(target, "kotlin-src")
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(java):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), java)
            if f.endswith(".kt") and rel not in kept_out:
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                os.symlink(os.path.join(java, rel), os.path.join(out, rel))


def main():
    link_kotlin_sources()
    stamp = os.path.join(target, "aars.stamp")
    packages, res_dirs, ids = [], [], set()
    names = sorted(f[:-4] for f in os.listdir(aars) if f.endswith(".aar"))
    fresh = not os.path.exists(stamp)
    if fresh:
        shutil.rmtree(libres, ignore_errors=True)
        shutil.rmtree(aar_classes, ignore_errors=True)
    for name in names:
        if fresh:
            package = unpack(os.path.join(aars, name + ".aar"), name)
        else:
            with zipfile.ZipFile(os.path.join(aars, name + ".aar")) as z:
                package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        packages.append(package)
        res = os.path.join(libres, name, "res")
        if os.path.isdir(res):
            if fresh:
                fix_res(res, ids)
            res_dirs.append(res)
    ids_res = os.path.join(libres, "_ids", "res")
    if fresh:
        os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
        with open(os.path.join(ids_res, "values", "ids.xml"), "w", encoding="utf-8") as fh:
            fh.write("<resources>\n")
            for i in sorted(ids):
                fh.write(f'  <item type="id" name="{i}"/>\n')
            fh.write("</resources>\n")
        open(stamp, "w").close()
    shutil.copytree(aar_classes, os.path.join(target, "classes"), dirs_exist_ok=True)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(sorted(set(packages)))]
    for res in [app_res] + res_dirs + [ids_res]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write(f"android_resource_apk={apk}\n")
        fh.write(f"android_merged_manifest={manifest}\n")
        fh.write(f"android_merged_assets={assets}\n")
        fh.write("android_custom_package=net.valnetra.buildo\n")


if __name__ == "__main__":
    main()
