#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (usage: aapt.py <target dir>).

Puts the classes of the AARs (target/aar/<artifact>.aar) on the class path, links the app's
resources with theirs through Debian's aapt v1 (after the rewrites listed in
shared/android/NOTES.md) into target/resources.ap_, writes the libraries' R classes, and makes the
stub server's hosts file and key store (target/stub)."""
import glob, os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
root = os.path.dirname(target)
aars = sorted(glob.glob(os.path.join(target, 'aar', '*.aar')))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = {'monitor'}


def name(aar):
    return os.path.basename(aar)[:-len('.aar')]


def unpack(aar):
    out = os.path.join(target, 'aar', name(aar))
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    dest = os.path.join(target, 'test-classes' if name(aar) in TEST_ONLY else 'classes')
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/')])
    return out


def rewrite_res(src, dest):
    files = {}
    for d in os.listdir(src):
        if re.search(r'-v3\d(\b|-|$)', d):
            continue
        for f in glob.glob(os.path.join(src, d, '*')):
            files[os.path.join(d, os.path.basename(f))] = f
    macros = {}
    texts = {}
    for rel, f in files.items():
        if f.endswith('.xml'):
            t = open(f, encoding='utf-8').read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[name] = value
            texts[rel] = t
    for rel, f in files.items():
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if rel not in texts:
            shutil.copyfile(f, out)
            continue
        t = texts[rel]
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
        if rel.startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        open(out, 'w', encoding='utf-8').write(t)


def styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if not name.startswith('android:'):
            return a.group(0)
        if name in seen:
            return ''
        seen.add(name)
        return '<attr name="%s"/>' % name
    return re.sub(r'<attr\b[^>]*?/>', attr, m.group(0))


def prepare_aars():
    stamp = os.path.join(target, 'aar', '.prepared')
    if os.path.exists(stamp):
        return
    for aar in aars:
        res = os.path.join(unpack(aar), 'res')
        if os.path.isdir(res) and os.listdir(res):
            rewrite_res(res, os.path.join(target, 'aar-res', name(aar)))
    open(stamp, 'w').close()


def link():
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for aar in aars:
        if name(aar) in TEST_ONLY:
            continue
        m = re.search(r'package="([^"]+)"', open(os.path.join(target, 'aar', name(aar), 'AndroidManifest.xml')).read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '--custom-package', 'eagle.bible.all', '--extra-packages', ':'.join(packages)]
    for res in [os.path.join(root, 'src/main/res')] + sorted(glob.glob(os.path.join(target, 'aar-res', '*'))):
        if os.path.isdir(res):
            cmd += ['-S', res]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    # The tracked src/main/java/eagle/bible/all/R.java is the app's R; public.xml pins its ids.
    os.remove(os.path.join(gen, 'eagle', 'bible', 'all', 'R.java'))


def stub_files():
    stub = os.path.join(target, 'stub')
    os.makedirs(stub, exist_ok=True)
    with open(os.path.join(stub, 'hosts'), 'w') as h:
        h.write('127.0.0.1 apps.example www.google.com\n')
    jks = os.path.join(stub, 'stub.jks')
    if not os.path.exists(jks):
        subprocess.run(['keytool', '-genkeypair', '-alias', 'stub', '-keyalg', 'RSA', '-keysize', '2048',
                        '-dname', 'CN=apps.example', '-ext', 'SAN=dns:apps.example,dns:www.google.com',
                        '-validity', '3650', '-keystore', jks, '-storepass', 'changeit', '-keypass', 'changeit'],
                       check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


prepare_aars()
link()
stub_files()
