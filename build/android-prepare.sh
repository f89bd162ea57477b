#!/usr/bin/env bash
# Run by Maven at `initialize`: puts the AARs' classes on the class path (target/classes) and makes R
# and target/resources.ap_ with aapt from src/main/res and the AARs' resources.
# Usage: android-prepare.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar"
work="$target/aar-res"
classes="$target/classes"
mkdir -p "$classes" "$work" "$target/generated-sources/r"

# Packages whose R class the tree holds itself: aapt must not generate a second one.
own_r="o in.dortarix.hyperupi in.dortarix.hyperqr"

stamp="$target/android-prepare.stamp"
newest=$(find "$aars" "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$0" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -d "$classes/androidx" ]; then
  exit 0
fi

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (version 1) reads neither <id name=".."/> nor android:lStar.
    find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' \
      -e 's#\s*android:lStar="[^"]*"##g' \
      -e 's#<item name="android:lStar">[^<]*</item>##g'
    # Material's <macro> values are inlined where they are used; framework attrs lose a format given again.
    python3 - "$dir/res" <<'PY'
import os, re, sys
import shutil
# framework-res here is API 29: folders for newer platform levels name resources it lacks.
for d in os.listdir(sys.argv[1]):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(sys.argv[1], d))
macros = {}
files = []
for root, _, names in os.walk(sys.argv[1]):
    for n in names:
        if n.endswith('.xml'):
            files.append(os.path.join(root, n))
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
for f in files:
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    for _ in range(3):
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
# aapt 1 wants an id declared before "@id/x" names it; aapt 2 did not.
ids = set()
for f in files:
    if os.path.exists(f):
        ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', open(f, encoding='utf-8').read()))
os.makedirs(os.path.join(sys.argv[1], 'values'), exist_ok=True)
with open(os.path.join(sys.argv[1], 'values', 'zz_forward_ids.xml'), 'w') as out:
    out.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
PY
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case " $own_r " in *" $pkg "*) ;; *) [ -n "$pkg" ] && packages+=("$pkg") ;; esac
  fi
done

# R classes the code imports under the app's other package names.
for pkg in com.app.dream11 com.app.dream11.dream11 com.lib.dreampay com.alralin com.alralin.commons \
           com.fentavio.storyly com.garmeza.design com.instabug.all internal shared core common support app; do
  packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
# The AARs' code reads R.styleable.X_android_lStar, whose attr aapt 1 can't link (dropped above): point it at
# the styleable's own lStar entry, which no XML here sets.
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e \
  's/(public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);)/$1\n        public static final int $2_android_lStar = $3;/g unless /_android_lStar =/'
touch "$stamp"
