#!/usr/bin/env python3
"""git merge driver for out-of-build.txt, a list that only shrinks: a line stays when
neither side took it out; lines that one side added are kept.
Set up with: git config merge.shrinklist.driver "python3 build/merge-list.py %O %A %B"
"""
import sys

base, ours, theirs = (open(p, encoding="utf-8").read().splitlines() for p in sys.argv[1:4])
base_set, ours_set, theirs_set = set(base), set(ours), set(theirs)
result = []
for line in ours:
    if line in base_set and line not in theirs_set and line.strip() and not line.startswith("#"):
        continue
    result.append(line)
for line in theirs:
    if line not in base_set and line not in ours_set:
        result.append(line)
open(sys.argv[2], "w", encoding="utf-8").write("\n".join(result) + "\n")
