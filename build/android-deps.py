#!/usr/bin/env python3
"""Flatten the dependency graph of Android (AAR) roots into a Maven <dependency> list.

Why: many Google/androidx POMs name AAR dependencies without <type>aar</type> (Maven then
looks for a .jar that does not exist) and pin exact ranges like [1.2.0,1.2.0] that make
Maven's collector fail with 'Could not resolve version conflict'. So we resolve the graph
here once, Gradle-style (highest version wins, ranges [x] / [x,x] read as x), tell AAR from
JAR by the POM's <packaging> (checked against the repository), and emit every node as a
direct dependency with <exclusions>*:*</exclusions>: Maven then resolves nothing transitively
for them. Re-run when a root version changes; paste/replace the block in pom.xml.

usage: android-deps.py roots.txt [pom.xml]   (roots.txt: g:a:v per line, '!g:a' to leave out, '#' comments;
        with pom.xml, the text between <!-- BEGIN android-deps --> and <!-- END android-deps -->
        is replaced, else the block is printed)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.cache/android-deps")
NS = "{http://maven.apache.org/POM/4.0.0}"

def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        return open(f, "rb").read() or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=30).read()
    except Exception:
        data = b""
    os.makedirs(CACHE, exist_ok=True); open(f, "wb").write(data)
    return data or None

def exists(path):
    f = os.path.join(CACHE, "HEAD_" + path.replace("/", "_"))
    if os.path.exists(f): return open(f).read() == "1"
    try:
        req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
        ok = urllib.request.urlopen(req, timeout=30).status == 200
    except Exception:
        ok = False
    os.makedirs(CACHE, exist_ok=True); open(f, "w").write("1" if ok else "0")
    return ok

def base(g, a, v): return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in parts] + [(0, 0, "~")]

def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)(,\s*\1)?\]", v)
    if m: return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v)   # real range: take lower bound
    if m: return m.group(1) or m.group(2)
    return v

def t(e, n):
    x = e.find(NS + n)
    return x.text.strip() if x is not None and x.text else None

info = {}
EXCLUDED = set()
def pom(g, a, v):
    k = (g, a, v)
    if k in info: return info[k]
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        info[k] = None; return None
    root = ET.fromstring(data)
    props = {}
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, "")] = (p.text or "").strip()
    props["project.version"] = v
    packaging = t(root, "packaging") or "jar"
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true": continue
            dv = t(d, "version")
            if dv is None: continue       # managed by a parent/BOM: leave to Maven
            dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), dv)
            if "${" in dv: continue
            deps.append((t(d, "groupId"), t(d, "artifactId"), clean_version(dv), t(d, "type"), scope))
    cons = []   # androidx POMs list their group's siblings here (Gradle's version alignment)
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies").findall(NS + "dependency"):
            dv = t(d, "version")
            if dv and "${" not in dv and (t(d, "scope") or "compile") != "import":
                cons.append((t(d, "groupId"), t(d, "artifactId"), clean_version(dv)))
    typ = "pom" if packaging == "pom" else ("aar" if packaging == "aar" else "jar")
    if typ == "jar" and not exists(base(g, a, v) + ".jar") and exists(base(g, a, v) + ".aar"): typ = "aar"
    if typ == "aar" and not exists(base(g, a, v) + ".aar") and exists(base(g, a, v) + ".jar"): typ = "jar"
    info[k] = (typ, deps, cons)
    return info[k]

def resolve(roots, minimum):
    chosen = {}                     # (g,a) -> version, highest wins
    scope = {}
    queue = [(g, a, v, "compile") for g, a, v in roots]
    forced = {(g, a): v for g, a, v in roots}   # roots are pinned (like a BOM/strictly)
    while queue:
        g, a, v, s = queue.pop(0)
        if (g, a) in EXCLUDED: continue
        if (g, a) in forced: v = forced[(g, a)]
        elif (g, a) in minimum and vkey(minimum[(g, a)]) > vkey(v): v = minimum[(g, a)]
        cur = chosen.get((g, a))
        if cur is not None and vkey(cur) >= vkey(v):
            if s == "compile" and scope.get((g, a)) == "runtime": scope[(g, a)] = "compile"
            else: continue
        chosen[(g, a)] = v; scope.setdefault((g, a), s)
        p = pom(g, a, v)
        if p is None:
            print(f"warning: no POM for {g}:{a}:{v}", file=sys.stderr); continue
        for dg, da, dv, dt, ds in p[1]:
            queue.append((dg, da, dv, "compile"))
    return chosen

def main():
    lines = [l.split("#")[0].strip() for l in open(sys.argv[1])]
    roots = [r.split(":") for r in lines if r and not r.startswith("!")]
    EXCLUDED.update(tuple(r[1:].split(":")) for r in lines if r.startswith("!"))
    minimum = {}
    for _ in range(20):             # apply alignment constraints until nothing moves
        chosen = resolve(roots, minimum)
        moved = False
        for (g, a), v in list(chosen.items()):
            p = pom(g, a, v)
            for cg, ca, cv in (p[2] if p else []):
                if (cg, ca) in chosen and vkey(cv) > vkey(chosen[(cg, ca)]) and vkey(cv) > vkey(minimum.get((cg, ca), "0")):
                    if (cg, ca) in {(r[0], r[1]) for r in roots}: continue
                    minimum[(cg, ca)] = cv; moved = True
        if not moved: break
    out = []
    for (g, a), v in sorted(chosen.items()):
        p = pom(g, a, v)
        if p is None or p[0] == "pom": continue
        typ = "<type>aar</type>" if p[0] == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(out)
    n_aar = sum(1 for x in out if "<type>aar" in x)
    if len(sys.argv) > 2:
        s = open(sys.argv[2]).read()
        s2 = re.sub(r"(<!-- BEGIN android-deps[^>]*-->).*?\s*(<!-- END android-deps -->)",
                    lambda m: m.group(1) + "\n" + block + "\n    " + m.group(2), s, flags=re.S)
        if s2 == s and block not in s: sys.exit("markers not found in " + sys.argv[2])
        open(sys.argv[2], "w").write(s2)
    else:
        print(block)
    print(f"android-deps: {len(out)} artifacts ({n_aar} AARs)", file=sys.stderr)
main()
