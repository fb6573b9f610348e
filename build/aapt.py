#!/usr/bin/env python3
"""Runs Debian's aapt for a program module: links its res/ and manifest with the res/ of
its AARs (unpacked by aars.py), writes the R classes of the module's package, of every
package whose R its code uses and of every AAR, the resource apk that Robolectric loads,
and com/android/tools/test_config.properties that points Robolectric at them.
Usage: aapt.py MODULE_DIR AARS_TARGET FRAMEWORK_RES
"""
import os, re, subprocess, sys

module, aars, framework = (os.path.abspath(a) for a in sys.argv[1:4])
main = os.path.join(module, "src", "main")
target = os.path.join(module, "target")
manifest = os.path.join(main, "AndroidManifest.xml")
package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)

# Packages whose R the code names: imported, written out, or the file's own package.
code_packages, own_r = set(), set()
use = re.compile(r'(?<![\w.])R\.(?:id|layout|string|color|drawable|mipmap|dimen|style|styleable|anim|array|attr|raw|xml|integer|bool|animator|menu|plurals|interpolator|transition|font)\b')
for dirpath, _, names in os.walk(os.path.join(main, "java")):
    for name in names:
        if not name.endswith((".java", ".kt")):
            continue
        text = open(os.path.join(dirpath, name), encoding="utf-8", errors="replace").read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ""
        if name in ("R.java", "R.kt"):
            own_r.add(pkg)
            continue
        imports = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
        code_packages.update(imports)
        code_packages.update(re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.[a-z]+\b', text))
        if not imports and use.search(text):
            code_packages.add(pkg)

res_dirs, aar_packages = [], set()
aar_root = os.path.join(aars, "aar")
for name in sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []:
    lib = os.path.join(aar_root, name)
    res = os.path.join(lib, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    lib_manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.isfile(lib_manifest):
        m = re.search(r'package="([^"]+)"', open(lib_manifest, encoding="utf-8").read())
        if m:
            aar_packages.add(m.group(1))

extra = sorted((code_packages | aar_packages) - own_r - {package})
r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
assets = os.path.join(main, "assets")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", framework, "-J", r_dir, "-F", apk,
       "-S", os.path.join(main, "res")]
for res in res_dirs:
    cmd += ["-S", res]
if os.path.isdir(assets):
    cmd += ["-A", assets]
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write(f"android_merged_manifest={manifest}\n")
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_merged_assets={assets}\n")
    f.write(f"android_custom_package={package}\n")
