#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (API 29 framework-res) and makes the R classes.

usage: resources.py AAR_DIR TARGET_DIR
  AAR_DIR     the AARs that build/android-libs unpacked, one folder each (res/, AndroidManifest.xml)
  TARGET_DIR  build/app/target: writes generated-sources/r/**/R.java, res.ap_ and
              test-classes/com/android/tools/test_config.properties (Robolectric reads it)

aapt 10 can't read some of what the AARs' res/ hold (aapt2 forms and attributes newer than API 29),
so a filtered copy of each is made first:
 - folders qualified -v30 and higher are dropped
 - <macro> resources are expanded in place and removed
 - android:lStar (API 31) is dropped; the styleables that held it get it back in the R classes (its id is
   the one of the API 35 framework that Robolectric runs), so that code reading R.styleable.X_android_lStar runs
 - <id name=x/> becomes <item type="id" name=x/>
 - a format on an android: attr inside a declare-styleable is dropped
 - <dimen>NN%</dimen> becomes a fraction-typed dimen item
 - forward @id/ references in layouts become @+id/
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# packages whose code imports an R class of its own, beside the manifest's package
CODE_PACKAGES = ['com.altevik.android.okko_driver', 'com.altevik.android.chatbot', 'com.altevik.android.common',
                 'com.altevik.android.data', 'com.altevik.android.eyeforaneye', 'com.altevik.android.presentation',
                 'com.fenronor.jedai.debugging', 'com.fenronor.jedai.extension', 'io.privonor', 'androidx.recyclerview', 'androidx.lifecycle.runtime']
TOO_NEW_ATTRS = {'lStar': 0x01010647}


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return bool(m and int(m.group(1)) >= 30)


def filter_res(sources, out):
    macros = {}
    for src in sources:
        for d in os.listdir(src):
            if d.startswith('values') and not too_new(d):
                for f in os.listdir(os.path.join(src, d)):
                    text = open(os.path.join(src, d, f), encoding='utf8').read()
                    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                        macros[m.group(1)] = m.group(2).strip()

    def expand(value, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1)
                      if m.group(1) in macros and depth < 10 else m.group(0), value)

    for src, dst in sources.items():
        os.makedirs(dst, exist_ok=True)
        for d in os.listdir(src):
            if too_new(d):
                continue
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            for f in os.listdir(os.path.join(src, d)):
                sp, dp = os.path.join(src, d, f), os.path.join(dst, d, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(sp, dp)
                    continue
                t = open(sp, encoding='utf8').read()
                t = expand(re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S))
                if d.startswith('values'):
                    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                    t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                               r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
                    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
                if d.startswith('layout'):
                    t = t.replace('"@id/', '"@+id/')
                for a in TOO_NEW_ATTRS:
                    t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', t)
                    t = re.sub(r'\s+android:%s="[^"]*"' % a, '', t)
                open(dp, 'w', encoding='utf8').write(t)


def main():
    aar_dir, target = sys.argv[1], sys.argv[2]
    aars = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d)))
    packages = list(CODE_PACKAGES)
    sources = {}
    for name in aars:
        manifest = os.path.join(aar_dir, name, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(aar_dir, name, 'res')):
            sources[os.path.join(aar_dir, name, 'res')] = os.path.join(target, 'aar-res', name, 'res')
    assets = os.path.join(ROOT, 'src/main/assets')
    stamp = os.path.join(target, 'aar-res', '.filtered')
    listing = '\n'.join(sorted(sources))
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
        filter_res(sources, os.path.join(target, 'aar-res'))
        open(stamp, 'w').write(listing)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'res.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.altevik.android\n')

    r_dir = os.path.join(target, 'generated-sources', 'r')
    apk = os.path.join(target, 'res.ap_')
    inputs = [os.path.abspath(__file__), os.path.join(ROOT, 'src/main/AndroidManifest.xml'), stamp]
    for top in ('src/main/res', 'src/main/assets'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            inputs += [d] + [os.path.join(d, f) for f in files]
    if os.path.isdir(r_dir) and os.path.exists(apk) and \
            os.path.getmtime(apk) > max(os.path.getmtime(p) for p in inputs):
        return
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', r_dir, '-F', apk,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for dst in sources.values():
        cmd += ['-S', dst]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages)]
    if os.path.exists(apk):
        os.remove(apk)
    run = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r'nothing matches overlay file|^\s*$')
    for line in (run.stdout + run.stderr).splitlines():
        if not noise.search(line):
            print(line)
    if run.returncode:
        sys.exit('aapt failed')
    restore_too_new_attrs(sources, r_dir)


def restore_too_new_attrs(sources, r_dir):
    styleables = {}
    for src in sources:
        for d in os.listdir(src):
            if d.startswith('values') and not too_new(d):
                for f in os.listdir(os.path.join(src, d)):
                    text = open(os.path.join(src, d, f), encoding='utf8').read()
                    for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
                        for a, attr_id in TOO_NEW_ATTRS.items():
                            if '<attr name="android:%s"' % a in m.group(2):
                                styleables.setdefault(m.group(1).replace('.', '_'), []).append((a, attr_id))
    for d, _, files in os.walk(r_dir):
        for f in files:
            path = os.path.join(d, f)
            t = open(path, encoding='utf8').read()
            for name, attrs in styleables.items():
                for a, attr_id in attrs:
                    m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % name, t)
                    if not m or re.search(r'int %s_android_%s = ' % (name, a), t):
                        continue
                    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
                    pos = sum(1 for x in ids if x < attr_id)
                    ids.insert(pos, attr_id)
                    array = ', '.join('0x%08x' % x for x in ids)
                    t = t[:m.start()] + m.group(1) + '\n            ' + array + '\n        ' + m.group(3) + \
                        '\n        public static final int %s_android_%s = %d;' % (name, a, pos) + t[m.end():]
                    t = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                               lambda x: x.group(0) if int(x.group(2)) < pos or ('_android_%s ' % a) in x.group(0)
                               else '%s%d;' % (x.group(1), int(x.group(2)) + 1), t)
            open(path, 'w', encoding='utf8').write(t)


if __name__ == '__main__':
    main()
