#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aar-files.

Each AAR goes whole to TARGET/aar/<name>/ (res/ and AndroidManifest.xml for aapt);
its classes.jar and libs/*.jar are unpacked into TARGET/classes, so that the
module's jar carries the AAR classes onto the program's class path.
Usage: aars.py TARGET
"""
import io, os, shutil, sys, zipfile

target = sys.argv[1]
src = os.path.join(target, "aar-files")
out = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/"):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(name))


for aar in sorted(os.listdir(src)):
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(out, aar[:-4])
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        z.extractall(dest)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unpack_jar(z.read(name))
