# Stands in for the Oracle database server: a local PostgreSQL on localhost:5432 with database WIND for TestXmlTypeCharacterSet.
set -e
cd "$(dirname "$0")/../.."
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
v=$(ls /usr/lib/postgresql | sort -n | tail -1)
[ -d "/etc/postgresql/$v/main" ] || pg_createcluster -p 5432 "$v" main
pg_ctlcluster "$v" main status >/dev/null 2>&1 || pg_ctlcluster "$v" main start
as_postgres() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtAc "$1"; }
[ -n "$(as_postgres "select 1 from pg_roles where rolname = 'DB_USER'")" ] || as_postgres "create role \"DB_USER\" login password 'DB_PASSWORD'"
[ -n "$(as_postgres "select 1 from pg_database where datname = 'WIND'")" ] ||
	as_postgres "create database \"WIND\" owner \"DB_USER\" encoding 'UTF8' locale 'C' template template0"
db() { PGPASSWORD=DB_PASSWORD psql -h localhost -p 5432 -U DB_USER -d WIND -v ON_ERROR_STOP=1 -qtA "$@"; }
[ -n "$(db -c "select 1 from pg_type where typname = 'number'")" ] || db -c "create domain number as numeric"
[ -n "$(db -c "select 1 from pg_type where typname = 'xmltype'")" ] || db -c "create domain xmltype as xml"
[ -n "$(db -c "select to_regclass('a_xml_test')")" ] || db -f src/main/resources/sql/A_XML_test.sql
