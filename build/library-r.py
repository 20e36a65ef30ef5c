#!/usr/bin/env python3
"""Writes an R class for each library package from its AAR's R.txt, with the ids that aapt gave the
app's R class (all resources are merged into the app package): the names that each library's code
reads, without aapt's --extra-packages copy of every resource into each of them.
usage: library-r.py APP_R_JAVA OUT_DIR AAR_DIR..."""
import os, re, sys
app_r, out, aars = sys.argv[1], sys.argv[2], sys.argv[3:]
values = {}   # (type, name) -> Java initialiser
text = open(app_r, encoding="utf-8").read()
for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
    typ, body = m.group(1), m.group(2)
    for f in re.finditer(r"public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);", body, re.S):
        values[(typ, f.group(2))] = f.group(3).strip()
packages = {}   # package -> type -> name -> (kind, initialiser); AARs may share a package
for a in aars:
    man, rtxt = os.path.join(a, "AndroidManifest.xml"), os.path.join(a, "R.txt")
    if not (os.path.isfile(man) and os.path.isfile(rtxt) and os.path.getsize(rtxt)): continue
    m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
    if not m: continue
    classes = packages.setdefault(m.group(1), {})
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 3: continue
        kind, typ, name = parts[0], parts[1], parts[2]
        init = values.get((typ, name), "{}" if kind == "int[]" else "0")
        classes.setdefault(typ, {})[name] = (kind, init)
for pkg, classes in packages.items():
    d = os.path.join(out, *pkg.split(".")); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as w:
        w.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ, fields in sorted(classes.items()):
            w.write("  public static final class %s {\n" % typ)
            for name, (kind, init) in fields.items():
                w.write("    public static %s %s = %s;\n" % (kind, name, init))
            w.write("  }\n")
        w.write("}\n")
print("library-r: %d library R classes" % len(packages))
