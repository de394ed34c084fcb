#!/usr/bin/env python3
"""Recomputes the lists of source files that stay out of the build (build/left-out/<area>.txt).

usage: python3 build/left-out.py [AREA ...]

The named areas (all, when none is named) start again from nothing left out, but for what can never
compile (library copies, the first commit's R$ files, the .N parts that are still to be merged).
The other areas' lists stay as they are. Then the app is compiled (Kotlin, then javac), and every
file that the compilers report is left out, in its own area's list, until the compile passes: what
fails, and then what fails for want of it. Each list holds one path a line, relative to src/main/java.
Each round's compiler output is kept in build/app/target/left-out-logs/ (why a file is out).
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
LISTS = os.path.join(ROOT, 'build/left-out')
MAIN_SRC = os.path.join(ROOT, 'build/app/target/main-src') + '/'
LOGS = os.path.join(ROOT, 'build/app/target/left-out-logs/round-%d.log')  # each round's compiler output

# area: path prefixes under src/main/java (the longest prefix wins)
AREAS = {
    'libraries': ['kotlin/', 'androidx/', 'com/huawei/'],
    'realm': ['io/realm/'],
    'domain': ['com/altevik/android/domain/'],
    'common': ['com/altevik/android/common/'],
    'data': ['com/altevik/android/data/'],
    'data-db': ['com/altevik/android/data/db/'],
    'presentation': ['com/altevik/android/presentation/', 'com/altevik/android/databinding/', 'com/altevik/',
                     'com/altevik/android/presentation/ui/module/auth/splash/',
                     'com/altevik/android/presentation/ui/module/auth/onboarding/',
                     'com/altevik/android/presentation/ui/module/base/'],
    'presentation-auth': ['com/altevik/android/presentation/ui/module/auth/',
                          'com/altevik/android/presentation/ui/module/new_auth/',
                          'com/altevik/android/presentation/ui/module/check_password/'],
    'presentation-tabs': ['com/altevik/android/presentation/ui/module/navigation/'],
    'presentation-screens': ['com/altevik/android/presentation/ui/module/', 'com/altevik/android/presentation/dialog/'],
    'presentation-widgets': ['com/altevik/android/presentation/ui/widget/', 'com/altevik/android/presentation/ui/adapters/',
                             'com/altevik/android/presentation/ui/util/', 'com/altevik/android/presentation/ui/compose/'],
    'okko_driver': ['com/altevik/android/okko_driver/'],
    'chatbot': ['com/altevik/android/chatbot/'],
    'eyeforaneye': ['com/altevik/android/eyeforaneye/'],
    'jedai-core': ['com/fenronor/jedai/fenronor_api/', 'com/fenronor/jedai/core/', 'com/fenronor/jedai/common/',
                   'com/fenronor/jedai/ms_encoding/'],
    'jedai-sdk': ['com/fenronor/'],
    'privonor': ['io/privonor/', 'app/passkey/'],
    'unnamed': ['unnamed/'],
}


def area_of(path):
    best, size = None, -1
    for area, prefixes in AREAS.items():
        for p in prefixes:
            if path.startswith(p) and len(p) > size:
                best, size = area, len(p)
    if best is None:
        sys.exit('no area for ' + path)
    return best


def never_compiles(path):
    """Library copies, the R$ files that the generated R replaces, and .N parts still to be merged."""
    name = os.path.basename(path)
    return area_of(path) == 'libraries' or name.startswith('R$') or re.search(r'\.\d+\.(kt|java)$', name)


def read_lists():
    out = {}
    for area in AREAS:
        f = os.path.join(LISTS, area + '.txt')
        out[area] = set(l.strip() for l in open(f) if l.strip()) if os.path.exists(f) else set()
    return out


def write_lists(lists):
    os.makedirs(LISTS, exist_ok=True)
    for area, paths in lists.items():
        f = os.path.join(LISTS, area + '.txt')
        if paths:
            with open(f, 'w') as out:
                out.writelines(p + '\n' for p in sorted(paths))
        elif os.path.exists(f):
            os.remove(f)


def failing_files(log):
    files = set()
    for m in re.finditer(r'file://(\S+?\.kt):\d+:\d+ ', log):
        files.add(m.group(1))
    for m in re.finditer(r'Somewhere in file (\S+?\.kt)', log):
        files.add(m.group(1))
    for m in re.finditer(r'\[ERROR\] (/\S+?\.java):\[\d+,\d+\]', log):
        files.add(m.group(1))
    return files


def main():
    areas = sys.argv[1:] or list(AREAS)
    for a in areas:
        if a not in AREAS:
            sys.exit('unknown area ' + a)
    lists = read_lists()
    all_files = []
    for d, _, files in os.walk(JAVA):
        all_files += [os.path.relpath(os.path.join(d, f), JAVA) for f in files]
    for a in areas:
        lists[a] = set()
    for p in all_files:
        if area_of(p) in areas and never_compiles(p):
            lists[area_of(p)].add(p)
    rounds = 0
    while True:
        rounds += 1
        write_lists(lists)
        run = subprocess.run(['mvn', '-o', '-B', '-q', 'compile', '-pl', 'build/app', '-am'],
                             cwd=ROOT, capture_output=True, text=True)
        log = run.stdout + run.stderr
        os.makedirs(os.path.dirname(LOGS), exist_ok=True)
        with open(LOGS % rounds, 'w') as f:
            f.write(log)
        if run.returncode == 0:
            break
        failing = failing_files(log)
        outside = [f for f in failing if not f.startswith(MAIN_SRC)]
        if outside or not failing:
            print(log[-20000:])
            sys.exit('errors outside src/main/java, or none that name a file: mend those first')
        for f in failing:
            p = f[len(MAIN_SRC):]
            lists[area_of(p)].add(p)
        print('round %d: %d more files left out' % (rounds, len(failing)), flush=True)
    total = sum(len(v) for v in lists.values())
    print('compiles: %d files left out of %d, in %d rounds' % (total, len(all_files), rounds))


if __name__ == '__main__':
    main()
