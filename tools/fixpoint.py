#!/usr/bin/env python3
"""Keeps tools/excluded-sources.txt true: adds each first-commit file that kotlinc or javac (as the
Maven build runs them, without kapt) cannot compile, round by round, until the rest compiles.

Run from the project root after `mvn -B generate-sources` (AAR classes and R.java in target/;
run that again after pom.xml, res/ or the manifest change).
--reset first drops the "not compiling yet" section, so files whose gaps are filled come back in.
"""
import os, re, subprocess, sys, shutil
ROOT = os.getcwd()
SRC = ROOT + '/src/main/java'
EXCL = ROOT + '/tools/excluded-sources.txt'
MARK = '# Not compiling yet'
TMP = ROOT + '/target/fixpoint'
os.makedirs(TMP, exist_ok=True)
if not os.path.exists(TMP + '/cp.txt') or os.path.getmtime(TMP + '/cp.txt') < os.path.getmtime(ROOT + '/pom.xml'):
    subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', '-DincludeScope=compile',
                    '-Dmdep.outputFile=' + TMP + '/cp.txt'], check=True)
cp = open(TMP + '/cp.txt').read().strip() + ':' + ROOT + '/target/classes'
M2 = os.path.expanduser('~/.m2/repository/')
kc = ':'.join(M2 + j for j in [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
if '--reset' in sys.argv:
    text = open(EXCL).read()
    open(EXCL, 'w').write(text[:text.index(MARK)] + text[text.index(MARK):].split('\n', 1)[0] + '\n')
def read_excl():
    out = set()
    for l in open(EXCL):
        l = l.split('#')[0].strip()
        if l: out.add(l)
    return out
def all_files():
    res = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            res.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(res)
def extra_sources():
    res = []
    for base in (ROOT + '/stubs', ROOT + '/target/generated-sources/aapt'):
        for d, _, fs in os.walk(base):
            res += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    return res
def rel(path):
    path = os.path.abspath(path.replace('file://', ''))
    return os.path.relpath(path, SRC) if path.startswith(SRC) else None
newly = []
rnd = 0
while True:
    rnd += 1
    ex = read_excl()
    files = [f for f in all_files() if f not in ex]
    srcs = [SRC + '/' + f for f in files] + extra_sources()
    kt = [s for s in srcs if s.endswith('.kt')]
    bad = set()
    shutil.rmtree(TMP + '/kout', ignore_errors=True)
    if kt:
        open(TMP + '/kargs', 'w').write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn',
            '-nowarn', '-cp', cp, '-d', TMP + '/kout'] + srcs))
        r = subprocess.run(['java', '-Xmx4g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + TMP + '/kargs'], capture_output=True, text=True)
        out = r.stdout + r.stderr
        open(TMP + '/kotlinc.log', 'w').write(out)
        for m in re.finditer(r'^(?:e: )?(\S+?\.(?:kt|java)):\d+:\d+:? (?:error: )?', out, re.M):
            if m.group(0).startswith('e: ') or 'error:' in m.group(0):
                f = rel(m.group(1))
                if f: bad.add(f)
        if r.returncode != 0 and not bad:
            print(out[-3000:]); sys.exit('kotlinc failed with no file to exclude')
    if not bad:
        js = [s for s in srcs if s.endswith('.java')]
        shutil.rmtree(TMP + '/jout', ignore_errors=True); os.makedirs(TMP + '/jout')
        open(TMP + '/jargs', 'w').write('\n'.join(['-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
            '-cp', TMP + '/kout:' + cp, '-d', TMP + '/jout'] + js))
        r = subprocess.run(['javac', '@' + TMP + '/jargs'], capture_output=True, text=True)
        out = r.stdout + r.stderr
        open(TMP + '/javac.log', 'w').write(out)
        for m in re.finditer(r'^(\S+\.java):\d+: error:', out, re.M):
            f = rel(m.group(1))
            if f: bad.add(f)
        if r.returncode != 0 and not bad:
            print(out[-3000:]); sys.exit('javac failed with no file to exclude')
        stage = 'javac'
    else:
        stage = 'kotlinc'
    print('round', rnd, stage, 'included', len(files), 'newly bad', len(bad), flush=True)
    if not bad:
        break
    with open(EXCL, 'a') as fh:
        for f in sorted(bad):
            fh.write(f + '\n')
text = open(EXCL).read()
head, rest = text[:text.index(MARK)], text[text.index(MARK):].split('\n', 1)
listed = sorted(set(l for l in rest[1].splitlines() if l.strip()))
open(EXCL, 'w').write(head + rest[0] + '\n' + ''.join(l + '\n' for l in listed))
print('done; included', len(files))
