#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
#  1. unpacks the AAR dependencies' classes into target/classes (test AARs into target/test-classes);
#  2. stages src/main/java into target/staged-sources, less the files named in the list (tools/excluded-sources.txt);
#  3. links the app's and the libraries' resources with aapt into R classes and target/android/resources.ap_.
set -euo pipefail
base="$1"; target="$2"; excluded="$3"; res="$4"
aars="$target/aars"; un="$target/aar-unpacked"
mkdir -p "$target/classes" "$target/test-classes" "$un"

# 1. AAR classes (again whenever the set of AARs changes)
aarlist=$(ls "$aars"/main "$aars"/test 2>/dev/null)
if [ "$(cat "$un/.stamp" 2>/dev/null)" != "$aarlist" ]; then
  rm -f "$target/android/resources.ap_"
  for kind in main test; do
    dest="$target/classes"; [ "$kind" = test ] && dest="$target/test-classes"
    for aar in "$aars/$kind"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar); d="$un/$kind/$name"
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$dest" -x "META-INF/MANIFEST.MF" 2>/dev/null || true; done
    done
  done
  # aapt v1 cannot read some library resources: rewrite the unpacked copies.
  find "$un/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find "$un/main" -path '*/res/values*' -name '*.xml' -exec perl -0pi -e 's{(<declare-styleable[^>]*>.*?</declare-styleable>)}{ my $s=$1; $s =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse' {} +
  find "$un/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  echo "$aarlist" > "$un/.stamp"
fi

# 2. Staged sources
staged="$target/staged-sources"
rm -rf "$staged"; mkdir -p "$staged"
(cd "$base/src/main/java" && tar cf - .) | (cd "$staged" && tar xf -)
if [ -d "$base/stubs" ]; then (cd "$base/stubs" && tar cf - .) | (cd "$staged" && tar xf -); fi
{ grep -vE '^\s*(#|$)' "$excluded" || true; } | while read -r f; do rm -f "$staged/$f"; done

# 3. Resources
out="$target/android"; gen="$target/generated-sources/r"
mkdir -p "$out" "$gen"
newest=$(find "$res" "$base/src/main/AndroidManifest.xml" -newer "$out/resources.ap_" 2>/dev/null | head -1 || true)
if [ ! -f "$out/resources.ap_" ] || [ -n "$newest" ]; then
  resargs=(); pkgs=()
  for d in "$un"/main/*/; do
    [ -d "$d/res" ] && resargs+=(-S "$d/res")
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
    -S "$res" "${resargs[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$gen" --output-text-symbols "$out" -F "$out/resources.ap_"
  cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
fi
