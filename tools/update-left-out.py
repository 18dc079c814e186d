#!/usr/bin/env python3
"""Recomputes left-out.txt, the sources that are not in the build yet.

Compiles with Maven; every source file with a compile error is put on the list; repeats until the
build is green. With --reset it starts from the pieces that are never compiled as they are (the
A.2 files) instead of the current list, so files that compile now leave the list.
"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
LIST = 'left-out.txt'
SRC = 'src/main/java/'
STAGED = 'target/staged-src/'
piece = re.compile(r'\.\d+\.(java|kt)$')


def read_list():
    return set(l.strip() for l in open(LIST) if l.strip()) if os.path.exists(LIST) else set()


def write_list(paths):
    with open(LIST, 'w') as f:
        f.writelines(p + '\n' for p in sorted(paths))


if '--reset' in sys.argv:
    left = set()
    for d, _, files in os.walk(SRC):
        left.update(os.path.relpath(os.path.join(d, n), SRC) for n in files if piece.search(n))
else:
    left = read_list()
err = re.compile(r'^(?:e: |\[ERROR\] )(?:file://)?(?:%s/)?%s([^:\s\[]+\.(?:java|kt))' % (re.escape(root), re.escape(STAGED)))
offline = ['-o'] if '--offline' in sys.argv else []
for round_no in range(1, 200):
    write_list(left)
    for d in ('nz', 'unnamed', 'eu'):  # no class of a left-out file may stay behind from an earlier build
        shutil.rmtree('target/classes/' + d, ignore_errors=True)
    out = subprocess.run(['mvn', '-B', '-ntp', *offline, 'compile'], capture_output=True, text=True).stdout
    if 'BUILD SUCCESS' in out:
        print(f'round {round_no}: green, {len(left)} files left out')
        sys.exit(0)
    bad = set(m.group(1) for m in map(err.search, out.splitlines()) if m) - left
    print(f'round {round_no}: {len(bad)} more files fail', flush=True)
    if not bad:
        os.makedirs('target', exist_ok=True); open('target/update-left-out.log', 'w').write(out)
        print('the build fails with no file to leave out: see target/update-left-out.log')
        sys.exit(1)
    left |= bad
