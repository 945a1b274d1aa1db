#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources phase), run from the project root.

1. Links into target/sources every file of src/main/java that build/excluded.txt does not name.
2. Unpacks the classes of each AAR in target/aars into target/classes, leaving out the classes
   that android-all (argument 1) already holds.
3. Copies each AAR's res/ into target/aar-res, rewritten where Debian's aapt v1 rejects it.
4. Runs aapt over the app's res and the libraries' res: R.java for the app package, an R for each
   library package whose classes extend the app's, and the resource apk that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'org.fossify.messages'


def link_sources():
    excluded = set()
    with open('build/excluded.txt') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                excluded.add(line)
    out = os.path.join(TARGET, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    base = os.path.join(ROOT, 'src/main/java')
    for dirpath, _, files in os.walk(base):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), base)
            if rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(dirpath, name), dest)


def unpack_classes(android_all, aars):
    stamp = os.path.join(TARGET, 'aars.unpacked')
    listing = '\n'.join(sorted('%s %d' % (os.path.basename(a), os.path.getsize(a)) for a in aars))
    classes = os.path.join(TARGET, 'classes')
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(classes):
        return
    shutil.rmtree(classes, ignore_errors=True)
    with zipfile.ZipFile(android_all) as z:
        platform = set(z.namelist())
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for inner in z.namelist():
                if inner != 'classes.jar' and not (inner.startswith('libs/') and inner.endswith('.jar')):
                    continue
                data = z.read(inner)
                tmp = os.path.join(TARGET, 'inner.jar')
                with open(tmp, 'wb') as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry in platform or entry.startswith('META-INF/MANIFEST'):
                            continue
                        dest = os.path.join(classes, entry)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(jar.read(entry))
                os.remove(tmp)
    with open(stamp, 'w') as f:
        f.write(listing)


NEW_QUALIFIER = re.compile(r'-v(3\d|[4-9]\d)$')


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def copy_res(aar, out):
    """Copies the AAR's res/ into out, rewritten for aapt v1; returns the AAR's package or None."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if not names:
            return package, False
        macros = {}
        for n in names:
            if n.endswith('.xml') and '/values' in n:
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', z.read(n).decode('utf-8'), re.S):
                    macros[m.group(1)] = m.group(2).strip()
        lstar = False
        for n in names:
            folder = n.split('/')[1]
            if NEW_QUALIFIER.search(folder):
                continue
            data = z.read(n)
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    lstar = lstar or 'android:lStar' in text
                    text = rewrite_values(text, macros)
                else:
                    text = expand_macros(text, macros)
                    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                    if folder.startswith('layout'):
                        text = re.sub(r'="@id/', '="@+id/', text)
                data = text.encode('utf-8')
            with open(dest, 'wb') as f:
                f.write(data)
        if lstar:
            os.makedirs(os.path.join(out, 'res/values'), exist_ok=True)
            with open(os.path.join(out, 'res/values/lstar.xml'), 'w') as f:
                f.write('<resources><attr name="android_lStar" format="float"/></resources>\n')
        return package, True


def drop_stale_classes(r_text):
    """javac inlines R's ids: when they change, the project's compiled classes go."""
    stamp = os.path.join(TARGET, 'R.java.last')
    if os.path.exists(stamp) and open(stamp).read() == r_text:
        return
    for d in ['classes/unnamed', 'classes/org/fossify', 'test-classes']:
        shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    for d in glob.glob(os.path.join(ROOT, 'stubs', '*', '*')):
        shutil.rmtree(os.path.join(TARGET, 'classes', os.path.relpath(d, os.path.join(ROOT, 'stubs'))), ignore_errors=True)
    with open(stamp, 'w') as f:
        f.write(r_text)


def run_aapt(aars):
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in aars:
        out = os.path.join(res_root, os.path.basename(aar)[:-4])
        package, has_res = copy_res(aar, out)
        if package != APP_PACKAGE and package not in packages:
            packages.append(package)
        if has_res:
            res_dirs.append(os.path.join(out, 'res'))
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-S', 'src/main/res']
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r).read()
    drop_stale_classes(text)
    text = text.replace('public static final class', 'public static class')
    open(app_r, 'w').write(text)
    kinds = re.findall(r'public static class (\w+) ', text)
    for package in packages:
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def test_config():
    dest = os.path.join(TARGET, 'classes/com/android/tools')
    os.makedirs(dest, exist_ok=True)
    with open(os.path.join(dest, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    link_sources()
    unpack_classes(sys.argv[1], aars)
    run_aapt(aars)
    test_config()


if __name__ == '__main__':
    main()
