#!/usr/bin/env python3
"""Recomputes pom.xml's kept-out list: the first-commit files that don't compile yet.

Run after `mvn -B generate-sources` (AAR classes in target/aar-classes, R generated). Compiles the
.kt files with kotlinc (reading all Java sources) and the Java files with javac, drops every file
with an error (a stub in stubs/ too), and repeats until what is left compiles; then rewrites the
<excludes> block, each file with the first thing it misses.
"""
import glob, os, re, shutil, subprocess, sys

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
java_root = os.path.join(root, "src", "main", "java")
stubs_root = os.path.join(root, "stubs")
work = os.path.join(root, "target", "kept-out")
m2 = os.path.expanduser("~/.m2/repository")
POM = os.path.join(root, "pom.xml")


def classpath():
    out = os.path.join(work, "cp.txt")
    subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-DincludeScope=compile",
                    "-Dmdep.outputFile=" + out], cwd=root, check=True)
    entries = [p for p in open(out).read().strip().split(":") if not p.endswith(".aar")]
    return ":".join([os.path.join(root, "target", "aar-classes")] + entries)


def kotlinc():
    version = re.search(r"<kotlin.version>([^<]+)<", open(POM).read()).group(1)
    jar = lambda pattern: sorted(glob.glob(os.path.join(m2, pattern)))[0]
    tool = [jar(f"org/jetbrains/kotlin/kotlin-compiler/{version}/*.jar"),
            jar(f"org/jetbrains/kotlin/kotlin-stdlib/{version}/kotlin-stdlib-{version}.jar"),
            jar(f"org/jetbrains/kotlin/kotlin-script-runtime/{version}/*.jar"),
            jar("org/jetbrains/annotations/13.0/*.jar"),
            jar("org/jetbrains/intellij/deps/trove4j/*/*.jar"),
            jar("org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar")]
    return ["java", "-cp", ":".join(tool), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
            "-jvm-target", "17"]


def failing(text):
    """The source files that an error line names (warnings don't count)."""
    found = re.finditer(r"^((?:/\S+/)?(?:src/main/java|stubs)/\S+?\.(?:java|kt)):[\d:]+ error:", text, re.M)
    paths = {os.path.join(root, m.group(1)) for m in found}
    return {os.path.relpath(p, java_root if p.startswith(java_root) else stubs_root) for p in paths}


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    cp, kc = classpath(), kotlinc()
    where = {os.path.relpath(os.path.join(d, f), base): os.path.join(d, f) for base in (stubs_root, java_root)
             for d, _, fs in os.walk(base) for f in fs if f.endswith((".java", ".kt"))}
    sources = sorted(where)
    generated = os.path.join(root, "target", "generated-sources", "r")
    extra = [os.path.join(d, f) for d, _, fs in os.walk(generated) for f in fs if f.endswith(".java")]
    java_roots = ",".join(p for p in (java_root, os.path.join(root, "stubs"),
                                      os.path.join(root, "target/generated-sources/r")) if os.path.isdir(p))
    out, kout = os.path.join(work, "classes"), os.path.join(work, "kotlin")
    excluded, first_javac = set(), None
    while True:
        kt = [f for f in sources if f.endswith(".kt") and f not in excluded]
        shutil.rmtree(kout, ignore_errors=True)
        if kt:
            r = subprocess.run(kc + ["-cp", cp, "-d", kout, "-Xjava-source-roots=" + java_roots]
                               + [where[f] for f in kt], cwd=root, capture_output=True, text=True)
            bad = {f for f in failing(r.stdout + r.stderr) if f.endswith(".kt")}
            if r.returncode and not bad:
                sys.exit("kotlinc failed:\n" + r.stderr[-3000:])
            if bad:
                excluded |= bad
                continue
        java = [f for f in sources if f.endswith(".java") and f not in excluded]
        with open(os.path.join(work, "args"), "w") as fh:
            fh.write("\n".join([where[f] for f in java] + extra))
        shutil.rmtree(out, ignore_errors=True)
        r = subprocess.run(["javac", "-d", out, "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                            "-XDshould-stop.ifError=FLOW", "-cp", kout + ":" + cp, "@" + os.path.join(work, "args")],
                           capture_output=True, text=True)
        outside = [l for l in r.stderr.splitlines() if ": error:" in l and java_root not in l and stubs_root not in l]
        if outside:
            sys.exit("errors outside src/main/java and stubs/:\n" + "\n".join(outside[:30]))
        first_javac = first_javac or r.stderr
        bad = failing(r.stderr)
        if r.returncode and not bad:
            sys.exit("javac failed:\n" + r.stderr[-3000:])
        print(f"javac: {len(bad)} of {len(java)} files fail", file=sys.stderr)
        if not bad:
            break
        excluded |= bad
    reasons = first_reasons(first_javac or "")
    lines = []
    for f in sorted(excluded):
        why = reasons.get(f, "Kotlin: does not compile yet" if f.endswith(".kt") else "needs kept-out files")
        why = why.replace("--", "-").replace("<", "(").replace(">", ")").replace("&", "and")
        lines.append(f"            <exclude>{f}</exclude> <!-- {why} -->\n")
    pom = open(POM).read()
    start = pom.index("\n", pom.index("-->", pom.index("<!-- KEPT-OUT"))) + 1
    end = pom.index("          </excludes>")
    open(POM, "w").write(pom[:start] + "".join(lines) + pom[end:])
    print(f"kept out: {len(excluded)} of {len(sources)} files")


def first_reasons(text):
    lines, reasons = text.splitlines(), {}
    for i, line in enumerate(lines):
        m = re.match(r"^\S+/(?:src/main/java|stubs)/(\S+\.java):\d+: error: (.*)", line)
        if not m or m.group(1) in reasons:
            continue
        msg, why = m.group(2), m.group(2)[:60]
        if msg.startswith("package ") and msg.endswith("does not exist"):
            why = "missing " + msg.split()[1]
        elif msg.startswith("cannot find symbol"):
            for j in range(i + 1, min(i + 5, len(lines))):
                s = re.match(r"\s+symbol:\s+(?:class|variable|method|static)\s+(.*)", lines[j])
                if s:
                    why = "missing " + s.group(1)
                    loc = re.match(r"\s+location:\s+package\s+(\S+)", lines[j + 1]) if j + 1 < len(lines) else None
                    if loc:
                        why = f"missing {loc.group(1)}.{s.group(1)}"
                    break
        reasons[m.group(1)] = why
    return reasons


if __name__ == "__main__":
    main()
