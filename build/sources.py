#!/usr/bin/env python3
"""Copies a program module's src/main/java to target/java-src, less the files and
folders named in the repo's out-of-build.txt (paths from the repo root, a path or
folder a line; '#' starts a comment). The module compiles target/java-src.
Usage: sources.py MODULE_DIR
"""
import os, shutil, sys

module = os.path.abspath(sys.argv[1])
root = os.path.dirname(module)
src = os.path.join(module, "src", "main", "java")
dest = os.path.join(module, "target", "java-src")

out = set()
with open(os.path.join(root, "out-of-build.txt"), encoding="utf-8") as f:
    for line in f:
        line = line.split("#", 1)[0].strip().rstrip("/")
        if line:
            out.add(line)


def left_out(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in out for i in range(1, len(parts) + 1))


shutil.rmtree(dest, ignore_errors=True)
for dirpath, _, names in os.walk(src):
    for name in names:
        path = os.path.join(dirpath, name)
        if left_out(os.path.relpath(path, root).replace(os.sep, "/")):
            continue
        target = os.path.join(dest, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(path, target)
