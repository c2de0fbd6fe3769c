#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
sed -nE '/class /h;/0x/{G;s/.*int (\w+) = (0x\w+);.*class (\w+) .*/com.sellerex.books4036:\3\/\1 = \2/;s/(Base|Theme)_/\1./g;p}' ../src/main/java/com/sellerex/books4036/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.apk res.zip
cd .. && mvn test
