#!/usr/bin/env python3
"""Lays out the AndroidX closure of closure.txt for the app module, which Maven cannot do from the
AndroidX POMs (hard version ranges, AARs named as jars, no AAR on a class path).

Maven fetches every artifact; each jar and each AAR's classes are merged into target/classes (main)
or target/test-classes (test), META-INF/services files joined. aapt2 links the AARs' resources and
the app's into target/resources.ap_ and R.java (compiled into target/classes), and
com/android/tools/test_config.properties tells Robolectric where they are.
usage: build.py LOCAL_REPOSITORY"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
APP = os.path.dirname(HERE)
T = os.path.join(HERE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
repo = sys.argv[1]
lines = [l.split() for l in open(os.path.join(HERE, 'closure.txt')) if l.strip() and l[0] != '#']
deps = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
               '</dependency>' % tuple(c.split(':')) for _, c in lines)
os.makedirs(os.path.join(T, 'fetch'), exist_ok=True)
open(os.path.join(T, 'fetch', 'pom.xml'), 'w').write(
    '<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>fetch</artifactId>'
    '<version>1</version><dependencies>%s</dependencies></project>' % deps)
subprocess.run(['mvn', '-B', '-q', '-Dmaven.repo.local=' + repo, '-f', os.path.join(T, 'fetch', 'pom.xml'),
                'dependency:copy-dependencies', '-DoutputDirectory=' + os.path.join(T, 'fetch', 'lib')], check=True)


def merge(jar, out, services):
    for n in jar.namelist():
        if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', 'MANIFEST.MF')) \
                or n.endswith('module-info.class'):
            continue
        data = jar.read(n)
        if n.startswith('META-INF/services/'):
            services.setdefault(n, []).append(data)
            continue
        os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
        open(os.path.join(out, n), 'wb').write(data)


flats, packages = [], []
for scope in ('main', 'test'):
    out = os.path.join(T, 'classes' if scope == 'main' else 'test-classes')
    services = {}
    for s, c in lines:
        if s != scope:
            continue
        g, a, v, t = c.split(':')
        path = os.path.join(T, 'fetch', 'lib', '%s-%s.%s' % (a, v, t))
        if t == 'jar':
            merge(zipfile.ZipFile(path), out, services)
            continue
        aar = zipfile.ZipFile(path)
        for n in aar.namelist():
            if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                merge(zipfile.ZipFile(io.BytesIO(aar.read(n))), out, services)
        # framework-res.apk is API 29: values and drawables for newer versions name resources it lacks,
        res = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')
               and not re.search(r'^res/(values|drawable)[^/]*-v3\d/', n)]
        if scope == 'main' and res:
            unpacked = os.path.join(T, 'aar', a)
            aar.extractall(unpacked, res)
            for n in res:  # and attribute lStar is API 31
                text = open(os.path.join(unpacked, n), 'rb').read()
                if b'android:lStar' in text:
                    open(os.path.join(unpacked, n), 'wb').write(re.sub(rb'<attr name="android:lStar"\s*/>', b'', text))
            flat = os.path.join(T, 'flat', a + '.zip')
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            subprocess.run(['aapt2', 'compile', '--dir', os.path.join(unpacked, 'res'), '-o', flat], check=True)
            flats.append(flat)
        if scope == 'main' and 'R.txt' in aar.namelist() and aar.read('R.txt').strip():
            manifest = aar.read('AndroidManifest.xml').decode()
            packages.append(manifest.split('package="')[1].split('"')[0])
    for n, parts in services.items():
        os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
        open(os.path.join(out, n), 'wb').write(b'\n'.join(parts))

app_flat = os.path.join(T, 'flat', 'app.zip')
subprocess.run(['aapt2', 'compile', '--dir', os.path.join(APP, 'src', 'main', 'res'), '-o', app_flat], check=True)
manifest = os.path.join(APP, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(T, 'resources.ap_')
shutil.rmtree(os.path.join(T, 'r'), ignore_errors=True)
link = ['aapt2', 'link', '-o', apk, '-I', FRAMEWORK, '--manifest', manifest, '--java', os.path.join(T, 'r'),
        '--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages)))]
for flat in flats + [app_flat]:
    link += ['-R', flat]
subprocess.run(link, check=True)
subprocess.run(['javac', '-nowarn', '-d', os.path.join(T, 'classes')]
               + glob.glob(os.path.join(T, 'r', '**', '*.java'), recursive=True), check=True)
config = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                        % (manifest, apk, 'rocks.poopjournal.fucksgiven'))
