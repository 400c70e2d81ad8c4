#!/usr/bin/env bash
# Build step run by Maven (antrun) in target/: unpacks each AAR that copy-dependencies left in
# aars/, puts its classes into classes/, and runs Debian's aapt over the app's and the libraries'
# res folders. That gives R.java for the app and every library that reads its own R, and
# xinghui.ap_, the resource package Robolectric loads.
# Usage: aapt.sh <project dir> <R source dir> <framework-res.apk>
set -e
project=$1; rdir=$2; framework=$3
mkdir -p classes "$rdir"
res=(); packages=()
for file in aars/*.aar; do
  aar=${file%.aar}
  mkdir -p "$aar" && (cd "$aar" && jar xf "../../$file")
  if [ -f "$aar/classes.jar" ]; then (cd classes && jar xf "../$aar/classes.jar"); fi
  if [ -d "$aar/res" ]; then
    # aapt 1 reads <item type="id"> where newer libraries write <id>, and framework-res lacks
    # android:lStar (API 31)
    find "$aar/res" -path "*/values*" -name "*.xml" -exec sed -i \
      -e 's/<id name=/<item type="id" name=/' -e '/<attr name="android:lStar"/d' {} +
    res+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$project/src/main/AndroidManifest.xml" \
  -S "$project/src/main/res" "${res[@]}" -A "$project/src/main/assets" -I "$framework" \
  -J "$rdir" -F xinghui.ap_ --extra-packages "$extra"
