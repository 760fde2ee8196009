#!/usr/bin/env python3
"""Links the app's resources with every AAR's resources using Debian's aapt (aapt1).

Called by the Maven build: `link_resources.py BASE unpack` (initialize) unpacks the AARs that Maven
copied into target/aar-files: their classes into target/classes, res/ and AndroidManifest.xml into
target/aar/<artifact>/; `link_resources.py BASE` (generate-sources) rewrites their res files into a form that aapt1
accepts (see ANDROID-BUILD-NOTES), then writes:
  target/generated-sources/r/**/R.java   the app's R and each library package's R
  target/resources.ap_                   the resource package that Robolectric loads
  target/test-classes/com/android/tools/test_config.properties
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to API 29's framework-res
LSTAR_STYLEABLES = set()  # styleables whose android:lStar the rewrite dropped


def rewrite_values(text):
    # 1. <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", text)

    # 2. and 3. inside declare-styleable: no format on android: attrs, each attr once
    def styleable(m):
        body = m.group(2)
        if re.search(r'<attr\s+name="android:lStar"', body):
            LSTAR_STYLEABLES.add(re.search(r'name="([^"]+)"', m.group(1)).group(1).replace(".", "_"))
        seen = set()
        out = []
        for a in re.finditer(r"<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>|<!--.*?-->|\s+", body, re.S):
            piece = a.group(0)
            nm = re.match(r'<attr\b[^>]*?\bname="([^"]+)"', piece)
            if nm:
                name = nm.group(1)
                if name in seen:
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    piece = re.sub(r'\s+format="[^"]*"', "", piece)
            out.append(piece)
        return m.group(1) + "".join(out) + m.group(3)

    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    # 4. attrs of newer platforms that API 29's framework does not know (put back into R below)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item\s+name="android:lStar">[^<]*</item>', "", text)
    return text


def add_lstar(r_java):
    """Puts android:lStar back into the styleables it was dropped from (androidx.core reads
    ColorStateListItem_android_lStar on API 31+): the id in sorted place, later indices moved up."""
    text = open(r_java, encoding="utf-8").read()
    for name in LSTAR_STYLEABLES:
        m = re.search(r"(public static final int\[\] %s\s*=\s*\{)([^}]*)(\})" % re.escape(name), text)
        if not m or "_android_lStar" in text and re.search(r"\b%s_android_lStar\b" % re.escape(name), text):
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]

        def shift(c):
            v = int(c.group(2))
            return c.group(1) + str(v + 1 if v >= pos else v)
        text = re.sub(r"(public static (?:final )?int %s_\w+\s*=\s*)(\d+)" % re.escape(name), shift, text)
        text = text.replace(m.group(1), "public static final int %s_android_lStar = %d;\n        %s"
                            % (name, pos, m.group(1)), 1)
    open(r_java, "w", encoding="utf-8").write(text)


def rewrite_layout(text):
    # 5. "@id/x" that is defined further down the same file fails in aapt1: "@+id/x" links
    return re.sub(r'"@id/', '"@+id/', text)


def copy_res(src, dst):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            folder = rel.split(os.sep)[0]
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = rewrite_layout(text)
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


def unpack(target):
    """Each AAR's classes.jar and libs/*.jar into target/classes, its res and manifest into target/aar."""
    files = os.path.join(target, "aar-files")
    classes = os.path.join(target, "classes")
    for f in sorted(os.listdir(files)):
        if not f.endswith(".aar"):
            continue
        out = os.path.join(target, "aar", f[:-4])
        stamp = os.path.join(classes, "META-INF", "aar", f[:-4])
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(files, f)) as aar:
            for n in aar.namelist():
                if n == "AndroidManifest.xml" or n.startswith("res/"):
                    aar.extract(n, out)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    aar.extract(n, out)
                    with zipfile.ZipFile(os.path.join(out, n)) as jar:
                        for c in jar.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module
                            if c.endswith(".kotlin_module") or (not c.startswith("META-INF/") and not c.endswith("/")):
                                jar.extract(c, classes)
        os.makedirs(out, exist_ok=True)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


def main():
    base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
    target = os.path.join(base, "target")
    if len(sys.argv) > 2 and sys.argv[2] == "unpack":
        unpack(target)
        return
    aar_dir = os.path.join(target, "aar")
    fixed = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(fixed, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)

    res_dirs, packages = [], []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if pkg not in packages:
            packages.append(pkg)
        res = os.path.join(aar_dir, name, "res")
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(fixed, name)
            copy_res(res, out)
            res_dirs.append(out)

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    app_res = os.path.join(base, "src/main/res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # the vendored library code under com/evretec reads its resources through its own package's R
    packages += ["com.evretec.library.multi.api", "com.evretec.library.calendarview"]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

    for root, _, files in os.walk(gen):
        if "R.java" in files:
            add_lstar(os.path.join(root, "R.java"))

    props = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=com.alrador.xiaoben\n")


if __name__ == "__main__":
    main()
