jar=$PWD/target/PrepDB.jar
cd "$(mktemp -d)"
passed=0 failed=0
check() {
    if [ "$1" = "$2" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL $3: $1"; fi
}
printf 'x\n>P1 first\nMKV\nLL\n>P2\r\nGG*\n' > db.fasta
java -jar $jar -r db.fasta
check "$(cat db.trie) $(wc -c < db.index)" 'MKVLL*GG 184' 'default paths'
check "$(od -An -tx1 -j92 -N12 db.index | tr -d ' ')" 130000000000000006000000 offsets
check "$(head -c 92 db.index | tail -c 80 | tr '\0' 0)" "P1 first$(printf %072d 0)" name
java -jar $jar -r db.fasta -w out.db
java -jar $jar -r db.fasta -o o.idx
check "$(echo out.* o.*)" 'out.db out.index o.idx' '-w, -o'
java -jar $jar > out 2> err
check "$(grep -c 'Must specify' err)$(grep -c Usage out)" 11 'no arguments'
java -jar $jar -r none.fasta 2> err
check "$? $(grep -c Unable err) $(echo none.*)" '255 1 none.*' 'missing FASTA'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
