#!/usr/bin/env python3
"""Usage: stage-mappers.py <staging-dir> <project-dir>

While an app data-binding mapper (com/lorvilia/*/DataBinderMapperImpl.java) is on the staging list, this writes a
copy of it into the staging folder that keeps only the layouts whose binding class is built and whose layout file
exists, so that DataBindingUtil serves the screens already in the build. A mapper off the list is built whole."""
import os
import re
import sys

staging, project = sys.argv[1], sys.argv[2]
source = os.path.join(project, "src/main/java")
layouts = {f[:-4] for f in os.listdir(os.path.join(project, "src/main/res/layout")) if f.endswith(".xml")}


def built(fqn):
    path = fqn.replace(".", "/")
    return any(os.path.exists(os.path.join(staging, path + ext)) for ext in (".java", ".kt"))


for mapper in ("com/lorvilia/mobikul/DataBinderMapperImpl.java", "com/lorvilia/mobikulmp/DataBinderMapperImpl.java"):
    if os.path.exists(os.path.join(staging, mapper)):
        continue
    text = open(os.path.join(source, mapper), encoding="utf-8").read()
    package = os.path.dirname(mapper).replace("/", ".")
    imports = dict((m.group(1).rsplit(".", 1)[1], m.group(1)) for m in re.finditer(r"^import ([\w.]+);$", text, re.M))
    kept = set()

    def case(m):
        layout, cls = m.group(1), m.group(2)
        if layout in layouts and built(imports.get(cls, package + "." + cls)):
            kept.add(layout)
            return m.group(0)
        return ""

    text = re.sub(r"\n\s*case\s+\w+\s*:\s*\{\s*if\s*\(\s*\"layout/(\w+)_0\"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(component, view\);\s*\}\s*throw [^;]*;\s*\}", case, text)
    text = re.sub(r"^import ([\w.]+);\n", lambda m: m.group(0) if not m.group(1).startswith("app.") or built(m.group(1)) else "", text, flags=re.M)
    text = re.sub(r"^.*\(R\.layout\.(\w+)\s*,.*\n|^.*\"layout/(\w+)_0\", R\.layout.*\n",
                  lambda m: m.group(0) if (m.group(1) or m.group(2)) in kept else "", text, flags=re.M)
    os.makedirs(os.path.dirname(os.path.join(staging, mapper)), exist_ok=True)
    open(os.path.join(staging, mapper), "w", encoding="utf-8").write(text)
