all:
	mkdir -p target/classes
	javac -d target/classes src/main/java/*/*.java
	jar cfe target/PrepDB.jar zalmeFen.PrepDB -C target/classes .

test: all
	bash src/test/run.sh
